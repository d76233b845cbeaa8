// Stand-in for the ad SDK's overlay message: its code and its request id.
package com.google.android.gms.internal.ads;

public final class Zx {
    public final int a;
    public final String b;

    public Zx(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
