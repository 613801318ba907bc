// Stand-in for the billing library's helper of this name: the response code of a returned intent,
// and its warning log.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

public class p0_2 {
    public final int a;

    private p0_2(int responseCode) {
        a = responseCode;
    }

    /** The intent's "RESPONSE_CODE" extra, or 6 (error) when the intent or the extra is missing. */
    public static p0_2 d(Intent intent, String tag) {
        return new p0_2(intent == null ? 6 : intent.getIntExtra("RESPONSE_CODE", 6));
    }

    public static void g(String tag, String message) {
        Log.w(tag, message);
    }
}
