package measurement;

import java.util.HashSet;
import java.util.Set;

/** The measurement settings: which flags are on. */
public class SettingsHolder {
    public final Set<String> enabledFlags = new HashSet<>();

    public boolean isEnabled(String appId, String flag) {
        return enabledFlags.contains(flag);
    }
}
