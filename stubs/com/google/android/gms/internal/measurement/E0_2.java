// Stand-in for the measurement SDK's null check.
package com.google.android.gms.internal.measurement;

import java.util.Objects;

public final class E0_2 {
    public static void m(Object value) {
        Objects.requireNonNull(value);
    }
}
