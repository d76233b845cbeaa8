// Stand-in for the measurement SDK's protobuf message type.
package com.google.android.gms.internal.measurement;

public interface e3_2 {
}
