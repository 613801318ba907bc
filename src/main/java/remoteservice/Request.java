/*
 * Parcels a single query string: writeToParcel writes it and CREATOR reads it back in the same
 * order, so any field added later must be written and read in matching order.
 */
package remoteservice;

import android.os.Parcel;
import android.os.Parcelable;

/** What a call asks the service for. */
public class Request implements Parcelable {
    public static final Creator<Request> CREATOR = new Creator<Request>() {
        @Override
        public Request createFromParcel(Parcel source) {
            return new Request(source.readString());
        }

        @Override
        public Request[] newArray(int size) {
            // Only allocates the array; every entry starts null.
            return new Request[size];
        }
    };
    public final String query;

    public Request(String query) {
        this.query = query;
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents, such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(query);
    }
}
