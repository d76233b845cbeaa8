package menu;

/** Holds a menu's configuration; the bridge of kind 3 keeps it as its target. */
public class ConfigHolder {
}
