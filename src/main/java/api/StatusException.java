package api;

/** A failure that carries the service's status. */
public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(String.valueOf(status.statusCode));
        this.status = status;
    }
}
