/*
 * Supplies a PriorityConfig on each call to get().
 */
package inject;

import scheduling.PriorityConfig;

public interface Listener {
    PriorityConfig get();
}
