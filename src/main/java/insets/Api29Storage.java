package insets;

/** Insets storage for SDK level 29. */
public class Api29Storage extends LegacyStorage {
}
