package app.analytics.internal;

/** A group of menu items, handed from an action menu to its sink. */
public final class MenuGroup {
}
