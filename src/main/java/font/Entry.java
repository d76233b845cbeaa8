package font;

/** One font entry: how many faces it counts and whether it is enabled. */
public final class Entry {
    public final int count;
    public final boolean enabled;

    public Entry(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }
}
