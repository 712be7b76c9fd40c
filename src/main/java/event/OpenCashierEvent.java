/*
 * Holds no fields; receivers react to the type alone.
 */
package event;

public class OpenCashierEvent {
}
