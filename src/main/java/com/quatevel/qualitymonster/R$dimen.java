/*
 * Gives the id of one dimension resource, which Resources.getDimensionPixelSize turns into pixels.
 */
package com.quatevel.qualitymonster;

public final class R$dimen {
    public static final int fab_margin = 2131099796;
}
