/*
 * Holds no fields; receivers react to its type alone.
 */
package homeevent;

public class HomeReloadEvent {
}
