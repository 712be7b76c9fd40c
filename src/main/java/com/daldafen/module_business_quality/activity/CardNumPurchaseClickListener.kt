/*
 * Handles the card-purchase screen's buttons by mode. Mode 0 closes the screen. Mode 1 opens a
 * purchase link in another app. Any other mode sends the typed card key to the activity's view
 * model.
 */
package com.daldafen.module_business_quality.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import com.daldafen.module_business_base.activity.BaseActivity
import com.daldafen.module_business_base.util.AppConfigHolder
import toast.ToastUtils

class CardNumPurchaseClickListener(val activity: CardNumPurchaseActivity, val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The mode is fixed when the listener is built, so one instance serves one button.
        when (mode) {
            0 -> {
                activity.finish()
            }

            1 -> {
                with(BaseActivity) { activity.playPulseAnimation(v!!) }
                // A missing redPackageInfo or a null cardPurchaseLink falls back to the built-in
                // shop address.
                val cardPurchaseLink = AppConfigHolder.redPackageInfo?.cardPurchaseLink ?: "http://shop.example/?classify_id=799"
                try {
                    val uri = Uri.parse(cardPurchaseLink)
                    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                        // Needed so the view intent starts in its own task in whichever app
                        // handles the link.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                with(BaseActivity) { activity.playPulseAnimation(v!!) }
                // The text is read at click time, so it is whatever the field holds when the
                // button is pressed.
                val cardNo = activity.binding.etCardNumInput.text.toString()
                // An empty key stops here with a toast, so updateCardNum never receives an empty
                // string.
                if (cardNo.isEmpty()) {
                    ToastUtils.show("请输入卡密在激活哦。")
                    return
                }
                activity.viewModel.updateCardNum(cardNo)
            }
        }
    }
}
