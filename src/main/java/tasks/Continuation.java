/*
 * Maps a finished TaskResult to the next value through then.
 */
package tasks;

public interface Continuation {
    Object then(TaskResult task);
}
