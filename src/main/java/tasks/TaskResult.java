package tasks;

/** The outcome of a finished task: a result, a failure, or a cancellation. */
public class TaskResult {
    public final Object result;
    public final Exception exception;
    public final boolean canceled;

    public TaskResult(Object result, Exception exception, boolean canceled) {
        this.result = result;
        this.exception = exception;
        this.canceled = canceled;
    }

    public boolean isSuccessful() {
        return !canceled && exception == null;
    }

    public Exception getException() {
        return exception;
    }
}
