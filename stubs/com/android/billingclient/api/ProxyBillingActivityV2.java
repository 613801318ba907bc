// Stand-in for the billing library's activity of this name; billing itself is not rebuilt. It only
// keeps the ResultReceiver that the intent starting it carries.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public static final String EXTRA_RESULT_RECEIVER = "result_receiver";
    public ResultReceiver S;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        S = getIntent().getParcelableExtra(EXTRA_RESULT_RECEIVER);
    }
}
