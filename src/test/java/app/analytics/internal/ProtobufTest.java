/*
 * Checks that TaskBridge, wrapped around a u2_2 output, encodes each protobuf field form byte for
 * byte as protobuf-java's CodedOutputStream does. Each bridge write is paired, by field number,
 * with the CodedOutputStream call expected to give the same bytes. Nested message and group fields
 * go through SCHEMA, which writes a Message's one value as uint32 field 1. A second test checks
 * getCount: 1 for a field writer, and the byte count for a byte string.
 */
package app.analytics.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.s2_2;
import com.google.android.gms.internal.measurement.u2_2;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

/** Protobuf fields through the bridge, checked against protobuf-java's encoder. */
public class ProtobufTest {
    /**
     * One-field message for SCHEMA to write; l2_2's a(schema) sizes it by writing it into a fresh
     * u2_2.
     */
    private static final class Message extends l2_2 {
        final int value;

        Message(int value) {
            this.value = value;
        }
    }

    private static final p3_2 SCHEMA = (message, writer) -> writer.writeUint32Field(1, ((Message) message).value);

    @Test
    public void everyFieldFormGivesTheWireFormat() throws IOException {
        u2_2 output = new u2_2();
        TaskBridge fields = new TaskBridge(output);
        fields.writeUint32Field(1, 150);
        fields.writeUint32Field(2, -1);
        // writeSint32Field is paired with writeInt32, so -5 is expected as a plain ten-byte
        // varint; only writeSint32FieldZigZag below is paired with the zigzag writeSInt32.
        fields.writeSint32Field(3, -5);
        // writeEnum also encodes a negative value as a ten-byte varint, like int32.
        fields.writeEnumField(4, -2);
        fields.writeSint32FieldZigZag(5, -1);
        fields.writeSint64Field(6, -2L);
        fields.writeInt64Field(7, -3L);
        // 1L << 40 has 41 significant bits, so at seven bits a byte the varint takes six bytes.
        fields.writeVarint64Field(8, 1L << 40);
        fields.writeFixed32Field(9, 0x01020304);
        fields.writeSfixed32Field(10, -7);
        fields.writeFixed64Field(11, 0x0102030405060708L);
        // Paired with writeSFixed64, so the raw form is the eight little-endian bytes of -9.
        fields.writeFixed64FieldRaw(12, -9L);
        fields.writeFloatField(13, 1.5f);
        fields.writeDoubleField(14, -2.25);
        fields.writeBoolField(15, true);
        fields.writeBytesField(16, new s2_2(new byte[] {1, 2, 3}));
        fields.writeMessageField(17, SCHEMA, new Message(300));
        fields.writeGroupField(18, SCHEMA, new Message(5));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream expected = CodedOutputStream.newInstance(bytes);
        expected.writeUInt32(1, 150);
        expected.writeUInt32(2, -1);
        expected.writeInt32(3, -5);
        expected.writeEnum(4, -2);
        expected.writeSInt32(5, -1);
        expected.writeSInt64(6, -2L);
        expected.writeInt64(7, -3L);
        expected.writeUInt64(8, 1L << 40);
        expected.writeFixed32(9, 0x01020304);
        expected.writeSFixed32(10, -7);
        expected.writeFixed64(11, 0x0102030405060708L);
        expected.writeSFixed64(12, -9L);
        expected.writeFloat(13, 1.5f);
        expected.writeDouble(14, -2.25);
        expected.writeBool(15, true);
        expected.writeBytes(16, ByteString.copyFrom(new byte[] {1, 2, 3}));
        // Field 17 is length-delimited (wire type 2); 3 is Message(300)'s size: tag 0x08, then 300
        // as the varint 0xAC 0x02.
        expected.writeTag(17, 2);
        expected.writeUInt32NoTag(3);
        expected.writeUInt32(1, 300);
        // A group has no length: a start-group tag (wire type 3), the fields, then an end-group
        // tag (wire type 4) with the same field number.
        expected.writeTag(18, 3);
        expected.writeUInt32(1, 5);
        expected.writeTag(18, 4);
        // CodedOutputStream buffers its writes, so without flush the expected array would come out
        // short.
        expected.flush();

        assertArrayEquals(bytes.toByteArray(), output.out.toByteArray());
        // Field 1 = 150 traced: tag 1<<3|0 = 0x08; 150's low seven bits 0x16 plus the continuation
        // bit give 0x96, and 150>>>7 = 1 gives 0x01.
        assertArrayEquals(new byte[] {0x08, (byte) 0x96, 0x01}, java.util.Arrays.copyOf(output.out.toByteArray(), 3));
    }

    @Test
    public void countIsOneForFieldsAndTheSizeForAByteString() {
        assertEquals(1, new TaskBridge(new u2_2()).getCount());
        // The s2_2 constructor's count is the byte string's q(), here three bytes.
        assertEquals(3, new TaskBridge(0, new s2_2(new byte[] {1, 2, 3})).getCount());
    }
}
