/*
 * Gives the id of one menu resource, inflated with MenuInflater.inflate(menu_main, menu).
 */
package com.quatevel.qualitymonster;

public final class R$menu {
    public static final int menu_main = 2131492864;
}
