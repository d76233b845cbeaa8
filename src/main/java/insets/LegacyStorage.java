package insets;

/** Insets storage for SDK levels below 29. */
public class LegacyStorage {
}
