// Stand-in for the ad SDK's task helper: a task that failed with the exception.
package com.google.android.gms.internal.ads;

import tasks.TaskResult;

public final class wv {
    public static TaskResult A(Exception exception) {
        return new TaskResult(null, exception, false);
    }
}
