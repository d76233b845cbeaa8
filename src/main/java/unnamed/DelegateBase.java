/*
 * Abstract base that stores the DelegateConfig given to its constructor.
 */
package unnamed;

public abstract class DelegateBase {
   public final DelegateConfig config;

   protected DelegateBase(DelegateConfig config) {
      this.config = config;
   }
}
