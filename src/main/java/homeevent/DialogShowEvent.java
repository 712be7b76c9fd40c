/*
 * Holds no fields; the event type itself is the message.
 */
package homeevent;

public class DialogShowEvent {
}
