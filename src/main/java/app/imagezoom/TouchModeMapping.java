/*
 * Int table indexed by TouchMode ordinal, holding 1 to 5 for NONE through SWAP, so a mode can be
 * switched on as a plain int.
 */
package app.imagezoom;

public abstract class TouchModeMapping {

    // Maps TouchMode ordinals to switch case labels.
    public static final int[] $SwitchMap$imagezoom$TouchMode = new int[TouchMode.values().length];

    static {
        // Each slot is filled in its own try, so a constant missing at run time leaves only its
        // slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$imagezoom$TouchMode[TouchMode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$imagezoom$TouchMode[TouchMode.DRAG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$imagezoom$TouchMode[TouchMode.ZOOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$imagezoom$TouchMode[TouchMode.MOVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$imagezoom$TouchMode[TouchMode.SWAP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
