// Stand-in for the ad SDK's runtime: its error reporter writes to Android's log.
package adsruntime;

import android.util.Log;

public final class Sdk {
    public static final Sdk instance = new Sdk();

    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public void h(String where, Throwable th) {
            Log.w("Ads", where, th);
        }
    }
}
