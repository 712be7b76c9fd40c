package androidx.fragment.app

import androidx.activity.OnBackPressedCallback
import com.quatevel.monster.activity.home.HomeActivity

/**
 * The app's own back-key handler for the home screen (not part of androidx): instead of closing
 * the screen it shows the leave prompt (frameRateDialog), whose "继续使用" sends the app to the back.
 */
class n0_2(private val activity: HomeActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.frameRateDialog.value.show()
    }
}
