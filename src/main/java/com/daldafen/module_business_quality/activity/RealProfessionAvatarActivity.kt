/*
 * Hosts RealProfessionAvatarFragment in fl_root and relays an activity result to the default
 * EventBus. A result for request code 11 is wrapped as an EventBean carrying the returned Uri and
 * posted, so subscribers registered on the bus receive it; other request codes are ignored.
 */
package com.daldafen.module_business_quality.activity

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import org.greenrobot.eventbus.EventBus
import com.daldafen.module_business_base.activity.BaseActivity
import com.daldafen.module_business_base.util.AppConfigHolder
import com.daldafen.module_business_quality.fragment.RealProfessionAvatarFragment
import com.quatevel.monster.R
import app.binding.PanelFrameBinding
import event.EventBean
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RealProfessionAvatarActivity : BaseActivity() {
    val binding by lazy(RealProfessionAvatarBindingFactory(this))

    /**
     * Built lazily and first touched by the add transaction in initView.
     */
    private val fragment by lazy {
        RealProfessionAvatarFragment()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun getRootLayout(): ConstraintLayout {
        return binding.root
    }

    @OptIn(DelicateCoroutinesApi::class)
    override fun initView() {
        // The isAdded check keeps the same fragment instance from being added twice into fl_root;
        // after a recreation the fragment restored there stays and no new one is added.
        if (supportFragmentManager.findFragmentById(R.id.fl_root) == null && !fragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_root, fragment)
                .commit()
        }

        if (AppConfigHolder.defaultConfig.hasRealInStore()) {
            GlobalScope.launch { }
        }
    }

    override fun initData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            11 -> {
                // The result code is not checked. When the user cancels or no data comes back,
                // data is null, and an EventBean holding a null Uri is still posted.
                val uri = data?.data
                EventBus.getDefault().post(EventBean(uri))
            }
        }
    }

}
