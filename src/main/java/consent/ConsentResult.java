package consent;

/** The result of a consent request, handed to an Observer. */
public final class ConsentResult {
}
