package homeevent;

/**
 * Opens the screen whose intent action is the path.
 */
public class PathEvent {
    private final String path;

    public PathEvent(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
