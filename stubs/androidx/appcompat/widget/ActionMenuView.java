// Stand-in for AndroidX AppCompat's ActionMenuView: only the two listener slots the bridge reads.
package androidx.appcompat.widget;

import app.analytics.internal.MessageSink;
import menu.Callback;

public class ActionMenuView {
    public Callback O;
    public MessageSink J;
}
