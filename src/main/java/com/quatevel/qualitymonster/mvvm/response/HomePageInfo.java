/*
 * Empty serializable response model; @Keep stops shrinking tools from removing or renaming it.
 */
package com.quatevel.qualitymonster.mvvm.response;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class HomePageInfo implements Serializable {
}
