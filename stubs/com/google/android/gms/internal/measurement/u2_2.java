// Stand-in for the measurement SDK's protobuf coded output: encodes into a byte buffer in the wire format.
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayOutputStream;

import app.analytics.internal.TaskBridge;

public final class u2_2 {
    public TaskBridge b;
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /** Tag: the field number and the wire type. */
    public void F(int fieldNumber, int wireType) {
        G(fieldNumber << 3 | wireType);
    }

    /** Unsigned 32-bit varint. */
    public void G(int value) {
        D(value & 0xFFFFFFFFL);
    }

    /** Signed 32-bit varint: a negative value takes ten bytes. */
    public void E(int value) {
        D(value);
    }

    /** 64-bit varint, seven bits a byte, low bits first. */
    public void D(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) value & 0x7F | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    /** Little-endian fixed32. */
    public void C(int value) {
        for (int shift = 0; shift < 32; shift += 8) {
            out.write(value >> shift);
        }
    }

    /** Little-endian fixed64. */
    public void A(long value) {
        for (int shift = 0; shift < 64; shift += 8) {
            out.write((int) (value >> shift));
        }
    }

    public void h(byte value) {
        out.write(value);
    }

    /** Length-delimited bytes. */
    public void o(s2_2 bytes) {
        G(bytes.q());
        out.write(bytes.bytes, 0, bytes.q());
    }
}
