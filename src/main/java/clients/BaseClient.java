/*
 * Exposes the service object a client talks to, returned untyped.
 */
package clients;

public interface BaseClient {
    Object getService();
}
