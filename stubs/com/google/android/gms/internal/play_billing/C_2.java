// Stand-in for the billing library's object of this name; it is only held.
package com.google.android.gms.internal.play_billing;

public class C_2 {
}
