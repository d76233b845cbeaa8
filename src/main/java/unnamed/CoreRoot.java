/*
 * Empty abstract root class that declares no fields or methods.
 */
package unnamed;

public abstract class CoreRoot {
}
