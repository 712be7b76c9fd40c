package homeevent;

/**
 * Selects the home tab at index.
 */
public class TabSelectEvent {
    private final int index;

    public TabSelectEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
