/*
 * Delegate type that only forwards its configuration to the base-class constructor.
 */
package unnamed;

public final class ConfigDelegate extends DelegateBase {
   public ConfigDelegate(DelegateConfig config) {
      super(config);
   }
}
