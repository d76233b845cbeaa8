// Stand-in for the ad SDK's log: writes to Android's log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ae {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void e(String message, Throwable th) {
        Log.e("Ads", message, th);
    }
}
