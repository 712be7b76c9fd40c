package events;

/**
 * Asks the home tab to show the VIP state again.
 */
public class RefreshRealStateEvent {
}
