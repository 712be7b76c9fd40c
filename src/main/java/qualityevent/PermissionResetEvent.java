package qualityevent;

/**
 * Asks HomeActivity to reset the gyroscope file through the folder picker.
 */
public class PermissionResetEvent {
}
