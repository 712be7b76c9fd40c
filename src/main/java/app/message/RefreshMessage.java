package app.message;

/**
 * Asks the profile tab to rebuild.
 */
public class RefreshMessage {
}
