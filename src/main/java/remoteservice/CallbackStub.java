package remoteservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** The binder the service answers through: its incoming call completes the task source. */
public class CallbackStub extends Binder implements IInterface {
    private final completion.TaskSource taskSource;

    public CallbackStub(int kind, completion.TaskSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        taskSource.setResult(data.readString());
        return true;
    }
}
