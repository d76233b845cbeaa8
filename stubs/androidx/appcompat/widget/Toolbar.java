// Stand-in for AndroidX AppCompat's Toolbar: only its menu host and that host's provider list.
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar {
    public final MenuHost V = new MenuHost();

    public static final class MenuHost {
        public final CopyOnWriteArrayList<Object> r = new CopyOnWriteArrayList<>();
    }
}
