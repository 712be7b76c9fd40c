/*
 * Gives ids of two XML resources, readable with Resources.getXml.
 */
package com.quatevel.qualitymonster;

public final class R$xml {
    public static final int file_paths = 2131951616;
    public static final int provider_paths = 2131951617;
}
