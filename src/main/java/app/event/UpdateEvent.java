package app.event;

/**
 * Asks the profile tab to rebuild after the user changed.
 */
public class UpdateEvent {
}
