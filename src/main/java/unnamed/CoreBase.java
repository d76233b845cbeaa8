/*
 * Abstract layer over CoreRoot that adds no members of its own.
 */
package unnamed;

public abstract class CoreBase extends CoreRoot {
}
