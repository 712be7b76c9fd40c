/*
 * Gives the id of one navigation graph resource, passed to NavController.setGraph.
 */
package com.quatevel.qualitymonster;

public final class R$navigation {
    public static final int nav_graph = 2131623936;
}
