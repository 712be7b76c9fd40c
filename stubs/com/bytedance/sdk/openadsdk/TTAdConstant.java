/*
 * Stand-in for the Pangle ad SDK's constants (outside code that no registry serves): the show
 * scenes the app passes.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {

    enum RitScenes {
        CUSTOMIZE_SCENES,
        GAME_GIFT_BONUS
    }
}
