package com.quatevel.monster.activity.splash

import com.bytedance.sdk.openadsdk.CSJSplashAd

/**
 * Follows the shown splash ad: its view goes to the container, and its close opens home.
 */
class SplashAdShowListener(
    private val splashViewCallback: SplashViewCallback,
    private val launchHome: HomeTabHost
) : CSJSplashAd.SplashAdListener {
    override fun onSplashAdShow(ad: CSJSplashAd?) {
        splashViewCallback(ad?.splashView)
    }

    override fun onSplashAdClick(ad: CSJSplashAd?) {}

    override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
        launchHome()
    }
}
