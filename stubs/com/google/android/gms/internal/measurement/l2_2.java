// Stand-in for the measurement SDK's protobuf message base: a(schema) is the serialized size.
package com.google.android.gms.internal.measurement;

import app.analytics.internal.TaskBridge;

public abstract class l2_2 implements e3_2 {
    public int a(p3_2 schema) {
        u2_2 counter = new u2_2();
        new TaskBridge(counter);
        schema.b(this, counter.b);
        return counter.out.size();
    }
}
