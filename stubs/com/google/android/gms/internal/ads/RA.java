// Stand-in for the ad SDK's callback of a webview's initialization.
package com.google.android.gms.internal.ads;

public interface RA {
    void d(Object webView);

    void t(Throwable th);
}
