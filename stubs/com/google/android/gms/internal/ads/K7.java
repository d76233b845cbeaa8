// Stand-in for the ad SDK's flags: the three the bridge reads, and the values set over their defaults.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class K7 {
    public static final F7 C8 = new F7(Boolean.TRUE);
    public static final F7 D8 = new F7(3);
    public static final F7 V9 = new F7(Boolean.FALSE);

    public final Map<F7, Object> values = new ConcurrentHashMap<>();

    public Object a(F7 flag) {
        return values.getOrDefault(flag, flag.defaultValue);
    }
}
