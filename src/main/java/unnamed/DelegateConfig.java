package unnamed;

/*
 * The configuration a delegate is built with.
 */
public final class DelegateConfig {
}
