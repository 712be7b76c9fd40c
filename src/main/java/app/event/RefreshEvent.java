package app.event;

/**
 * Asks the profile tab to rebuild after the balance changed.
 */
public class RefreshEvent {
}
