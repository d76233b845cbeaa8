package util;

import android.util.Pair;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class Utils {
    public static void checkNotNull(Object value) {
        Objects.requireNonNull(value);
    }

    /**
     * Hands the reporter one event: its action, its source and each pair as a parameter.
     */
    public static void reportEvent(List<Map<String, String>> reporter, String source, String action, Pair... params) {
        Map<String, String> event = new HashMap<>();
        event.put("action", action);
        event.put("source", source);
        for (Pair param : params) {
            event.put((String) param.first, (String) param.second);
        }
        reporter.add(event);
    }
}
