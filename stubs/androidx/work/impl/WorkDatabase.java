// Stand-in for AndroidX WorkManager's WorkDatabase, which the bridge of kind 8 only holds.
package androidx.work.impl;

public class WorkDatabase {
}
