package measurement;

/** Names of the flags that a SettingsHolder enables. */
public final class Flags {
    public static final String sessionReset = "session_reset";
}
