/*
 * Five touch modes; TouchModeMapping gives them int labels 1 to 5 in declaration order.
 */
package app.imagezoom;

public enum TouchMode {
    NONE, DRAG, ZOOM, MOVE, SWAP
}
