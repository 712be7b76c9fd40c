package com.quatevel.monster.activity.home

import androidx.activity.OnBackPressedCallback

/**
 * The app's own back-key handler for the home screen: instead of closing the screen it shows
 * the leave prompt (frameRateDialog), whose "继续使用" sends the app to the back.
 */
class HomeBackCallback(private val activity: HomeActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.frameRateDialog.value.show()
    }
}
