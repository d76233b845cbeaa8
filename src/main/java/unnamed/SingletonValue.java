package unnamed;

/*
 * The one value that SingletonSupplier gives out.
 */
public final class SingletonValue {
}
