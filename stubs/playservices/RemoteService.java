// Stand-in for the Play services side of a remote call: it checks the interface token, reads the
// callback and the request, and answers through the callback with the request's query reversed.
package playservices;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import remoteservice.Request;
import remoteservice.ServiceProxy;

public class RemoteService extends Binder {
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        data.enforceInterface(ServiceProxy.DESCRIPTOR);
        IBinder callback = data.readStrongBinder();
        Request request = data.readInt() != 0 ? Request.CREATOR.createFromParcel(data) : null;
        Parcel answer = Parcel.obtain();
        try {
            answer.writeString(request == null ? null : new StringBuilder(request.query).reverse().toString());
            callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
        return true;
    }
}
