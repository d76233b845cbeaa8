/*
 * Supplies the same SingletonValue every time. The value is created once in the constructor and
 * held in a ValueHolder, and INSTANCE is the shared supplier.
 */
package unnamed;

public final class SingletonSupplier implements ValueSupplier {
   public static final SingletonSupplier INSTANCE = new SingletonSupplier();
   public final ValueHolder holder;

   public SingletonSupplier() {
      SingletonValue value = new SingletonValue();
      this.holder = new ValueHolder(value);
   }

   @Override
   public final Object get() {
      return this.holder.value;
   }
}
