/*
 * Holds the result code and the returned Intent as given; nothing here rejects a null Intent.
 */
package activity;

import android.content.Intent;

/** What a started activity returned. */
public class ActivityResult {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
