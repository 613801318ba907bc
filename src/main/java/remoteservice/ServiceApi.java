package remoteservice;

/** The remote service's handle. */
public class ServiceApi {
}
