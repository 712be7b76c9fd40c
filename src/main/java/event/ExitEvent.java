/*
 * Carries no data; receivers react to the type alone.
 */
package event;

public class ExitEvent {
}
