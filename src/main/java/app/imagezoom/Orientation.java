/*
 * Two axis values, returned by Pointer.getOrientation.
 */
package app.imagezoom;

public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
