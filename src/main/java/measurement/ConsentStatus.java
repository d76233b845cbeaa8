package measurement;

/** Where a consent came from, each with the character that stands for it in a consent string. */
public enum ConsentStatus {
    UNSET('-'),
    API('a'),
    MANIFEST('m'),
    TCF('t'),
    INITIALIZATION('i');

    public final char code;

    ConsentStatus(char code) {
        this.code = code;
    }
}
