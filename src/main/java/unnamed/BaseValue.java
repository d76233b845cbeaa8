/*
 * Abstract value whose text form is its stringValue, with a shared companion object created once
 * when the class loads.
 */
package unnamed;

public abstract class BaseValue extends BaseElement {
   public static final BaseValueCompanion Companion;

   public abstract String stringValue();

   @Override
   public String toString() {
      return stringValue();
   }

   public abstract boolean booleanValue();

   static {
      Companion = new BaseValueCompanion();
   }
}
