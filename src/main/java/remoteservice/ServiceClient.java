package remoteservice;

import android.os.IBinder;

/** A client bound to the remote service's binder. */
public class ServiceClient implements clients.BaseClient {
    private final ServiceProxy service;

    public ServiceClient(IBinder binder) {
        service = new ServiceProxy(binder);
    }

    @Override
    public Object getService() {
        return service;
    }
}
