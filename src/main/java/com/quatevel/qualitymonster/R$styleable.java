/*
 * Holds indexes into a styled-attribute array, not resource ids: background 0, text 1.
 */
package com.quatevel.qualitymonster;

public final class R$styleable {
    public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
    public static final int FullscreenAttrs_fullscreenTextColor = 1;
}
