/*
 * Holds the resource ids of two theme attributes, for lookups such as Theme.resolveAttribute.
 */
package com.quatevel.qualitymonster;

public final class R$attr {
    public static final int fullscreenBackgroundColor = 2130903511;
    public static final int fullscreenTextColor = 2130903512;
}
