/*
 * Hands the given binder and the fixed DESCRIPTOR string to its superclass.
 */
package remoteservice;

import android.os.IBinder;

public class ServiceProxy extends com.google.android.gms.internal.ads.v5_2 {
    public static final String DESCRIPTOR = "remoteservice.IRemoteService";

    public ServiceProxy(IBinder binder) {
        super(binder, DESCRIPTOR);
    }
}
