/*
 * Home screen fragment that shows a list fed by QualityHomeViewModel and reacts to app-wide
 * events. Its view binding, adapter and view model are each created lazily on first access, so
 * every callback shares one instance of each. initViews starts observing home entries, requests
 * banners and registers with EventBus, and onDestroy undoes the observer and the registration.
 * initData wires the buttons and the list, starts a background coroutine and sets the greeting. A
 * RefreshRealStateEvent refreshes the greeting, and a non-null RewardEvent starts the background
 * coroutine again.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.device.AppInfo
import app.binding.HomeBinding2
import com.daldafen.module_business_base.fragment.BaseFragment
import com.daldafen.module_business_base.util.AppConfigHolder
import com.daldafen.module_business_quality.activity.ActionClickListener
import com.daldafen.module_business_quality.adapter.QualityHomeAdapter
import com.daldafen.module_business_quality.adapter.QualityListener
import com.daldafen.module_business_quality.mvvm.viewmodel.QualityHomeViewModel
import com.quatevel.monster.R
import events.RefreshRealStateEvent
import event.RewardEvent
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import qualityui.QualityUi

class V2MonsterHomeFragment : BaseFragment() {

    val viewBinding: HomeBinding2 by lazy(HomeBindingInflater(this))

    val listAdapter: QualityHomeAdapter by lazy(HomeAdapterFactory(this))

    private val viewModel: QualityHomeViewModel by lazy(HomeViewModelFactory(this))

    companion object {
        const val DEFAULT_TAB: Int = 0
    }

    override fun initArguments(arguments: Bundle?) {
        // 留空实体
    }

    override fun createContentView(): ConstraintLayout {
        return viewBinding.root
    }

    override fun initViews() {
        // The observer is tied to this fragment as lifecycle owner, and HomeListUpdater receives
        // the fragment so it can reach the adapter.
        viewModel.homeEntries.observe(this, HomeListUpdater(this))
        // Banners are requested for this build's channel and package name, and results come back
        // through the view model.
        viewModel.fetchBanners(AppInfo.getAppChannel(), AppInfo.getPackageName())
        // 注册 EventBus
        EventBus.getDefault().register(this)
    }

    override fun initData() {
        launchBackgroundTask()
        refreshRealState()
        viewBinding.btnLogin.setOnClickListener(ActionClickListener(8))
        viewBinding.btnLogin.setOnClickListener(QualityListener(QuickStartListener(this)))
        viewBinding.btnVip.setOnClickListener(ActionClickListener(9))
        viewBinding.rvList.layoutManager = LinearLayoutManager(activity)
        viewBinding.rvList.adapter = listAdapter
        viewBinding.ivLogo.startPulseAnimation(true,3000L)
        viewBinding.ivAir.startPulseAnimation(true,3000L)
    }

    /**
     * Unregistering here pairs with the registration in initViews, so the bus stops holding a
     * reference to this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.homeEntries.removeObservers(this)
        EventBus.getDefault().unregister(this)
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun launchBackgroundTask() {
        // GlobalScope is not cancelled with the fragment, so the delayed launch can still run
        // after the fragment is destroyed.
        GlobalScope.launch { DelayedLaunchCoroutine(this@V2MonsterHomeFragment).launchDelayed() }
    }

    /**
     * When the config reports a real-in-store entry, the status display is left to QualityUi
     * through a callback; otherwise a fixed greeting and accent color are set directly.
     */
    fun refreshRealState() {
        if (AppConfigHolder.defaultConfig.hasRealInStore()) {
            QualityUi.showVipStatus(VipStatusListener( this))
        } else {
            viewBinding.tvHi.text = "Hi~“小怪咖”欢迎回家"
            viewBinding.tvHi.setTextColor(AppInfo.getColor(R.color.res_color_F2703E))
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so refreshRealState can touch views
     * safely.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshRealStateEvent) {
        refreshRealState()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RewardEvent?) {
        // A null event is ignored, and only a real reward starts the background task again.
        event ?: return
        launchBackgroundTask()
    }
}
