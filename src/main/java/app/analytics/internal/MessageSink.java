package app.analytics.internal;

/** Receives the menu group that an action menu hands on. */
public interface MessageSink {
    void handle(MenuGroup group);
}
