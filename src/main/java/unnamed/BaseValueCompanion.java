package unnamed;

/*
 * The companion object that BaseValue creates once.
 */
public final class BaseValueCompanion {
}
