// Stand-in for the measurement SDK's protobuf byte string: q() is its size.
package com.google.android.gms.internal.measurement;

public final class s2_2 {
    final byte[] bytes;

    public s2_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int q() {
        return bytes.length;
    }
}
