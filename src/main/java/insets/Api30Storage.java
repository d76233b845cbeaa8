package insets;

/** Insets storage for SDK level 30 and up. */
public class Api30Storage extends Api29Storage {
}
