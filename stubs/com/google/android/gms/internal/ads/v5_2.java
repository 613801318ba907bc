// Stand-in for the class of this name in Play services: the base of a proxy to a remote binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class v5_2 implements IInterface {
    private final IBinder binder;
    public final String y;

    public v5_2(IBinder binder, String descriptor) {
        this.binder = binder;
        y = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    /** Sends data one-way as call code, then recycles it. */
    public void S(Parcel data, int code) {
        try {
            binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            data.recycle();
        }
    }
}
