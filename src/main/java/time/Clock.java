package time;

/** The clock that measurement reads wall time from. */
public interface Clock {
    long currentTimeMillis();
}
