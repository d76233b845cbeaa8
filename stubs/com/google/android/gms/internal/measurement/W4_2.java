// Stand-in for the measurement SDK's feature-flag read whose value the session tick drops: does nothing.
package com.google.android.gms.internal.measurement;

public final class W4_2 {
    public static void a() {
    }
}
