package qualityevent;

/**
 * Asks HomeActivity for all-files access before a storage job.
 */
public class StorageRequestEvent {
}
