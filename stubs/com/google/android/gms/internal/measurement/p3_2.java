// Stand-in for the measurement SDK's protobuf schema: writes a message's fields through the bridge.
package com.google.android.gms.internal.measurement;

import app.analytics.internal.TaskBridge;

public interface p3_2 {
    void b(e3_2 message, TaskBridge writer);
}
