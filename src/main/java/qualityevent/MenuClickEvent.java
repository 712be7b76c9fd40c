package qualityevent;

/**
 * A tap on a named menu entry; HomeActivity opens what the name stands for.
 */
public class MenuClickEvent {
    private final String menuName;

    public MenuClickEvent(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuName() {
        return menuName;
    }
}
