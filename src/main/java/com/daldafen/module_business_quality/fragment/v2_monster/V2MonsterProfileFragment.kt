/*
 * Shows the personal-center screen: a greeting, a random portrait, VIP status, an asset banner, a
 * money-box count and a set of menu rows that open pages through AppLaunchUtils or toWebPage.
 * initViews binds LiveData from MoneyBoxViewModel and AccountViewModel and registers the fragment
 * with EventBus, and initData runs the setup helpers once. The same helpers run again when an
 * ExitEvent, RewardEvent or RefreshRealStateEvent arrives, so each helper overwrites whatever its
 * previous call set, including click listeners. Several parts change with
 * AppConfigHolder.defaultConfig.hasRealInStore(). onDestroy unregisters from EventBus and drops
 * the box and user observers.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.binding.ProfileBinding
import app.device.AppInfo
import event.ExitEvent
import event.RewardEvent
import events.RefreshRealStateEvent
import app.vip.userVip
import com.daldafen.module_business_base.fragment.BaseFragment
import com.daldafen.module_business_base.mvvm.qianiu_box.viewmodel.MoneyBoxViewModel
import com.daldafen.module_business_base.util.AppConfigHolder
import com.daldafen.module_business_base.util.localPortraitRes
import com.daldafen.module_business_quality.mvvm.response.AccountInfo
import com.daldafen.module_business_quality.mvvm.viewmodel.AccountViewModel
import com.daldafen.quality.module_base.widget.QingRanFontTextView
import com.quatevel.monster.R
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import toast.ToastUtils

/**
 * @description 个人中心
 **/
class V2MonsterProfileFragment : BaseFragment() {
    var cachedAccountInfo: AccountInfo? =
        null
    /**
     * Public and lazily inflated. createContentView returns its root, and every helper writes into
     * these same views.
     */
    val binding by lazy {
        ProfileBinding.inflate(layoutInflater)
    }
    /**
     * Both view models are scoped to this fragment, not shared with the activity.
     */
    private val boxViewModel by lazy {
        ViewModelProvider(this)[MoneyBoxViewModel::class.java]
    }
    private val profileViewModel by lazy {
        ViewModelProvider(this)[AccountViewModel::class.java]
    }

    /**
     * Holds the Douyin account of the latest non-empty account list. An empty list keeps the
     * previous value, and it stays null until such a list arrives.
     */
    var accountInfo: AccountInfo? = null

    companion object {
        fun newInstance() = V2MonsterProfileFragment()
    }

    /**
     * 初始化参数
     * @param bundle Bundle?
     */
    override fun initArguments(bundle: Bundle?) {
    }

    /**
     * 初始化View
     */
    override fun initViews() {
        // Any value that is not a Number, including null, falls back to 0 before toDecimalHalfUp
        // formats it.
        boxViewModel.boxLiveData.value.observe(this) { value ->
            val boxNum = (value as? Number) ?: 0
            binding.tvBoxNum.text = "${boxNum.toDecimalHalfUp()}"
        }
        // Undone in onDestroy. EventBus throws if the same subscriber is registered twice, so this
        // must run only once per instance while registered.
        EventBus.getDefault().register(this)

        // A null user gives null text, which a TextView shows as empty. tvBannerTitle is also
        // written by setupBannerSection, so whichever of the two runs last decides its text.
        boxViewModel.userLiveData.value.observe(this) {
            binding.tvBannerTitle.text = it?.userName
            binding.tvGreeting.text = "小“怪咖”，这是你家"
        }

        // The callback is empty; the accounts are set only from the liveData observer below.
        profileViewModel.fetchList { }

        profileViewModel.liveData.value.observe(this, ProfileAccountsHandler(this))
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // The helpers run in this order. setupVipSection may change ivAir's image and, outside
        // real-store mode, hide it before the pulse animation below starts.
        setupVipSection();

        randomizePortrait()

        binding.tvGreeting.text = "小“怪咖”，这是你家"

        binding.ivAir.startPulseAnimation(true,3000)

        setupBannerSection()

        setupMenuItems()
        // Unlike the menu rows, this listener is set only here and is not re-set by the event
        // handlers.
        binding.viewSubscribe.setOnClickListener {
            AppLaunchUtils.jumpTo(FunctionTriggerJumpInfo(typeName = QualitySectionName.TYPE_PERSONAL_SUBSCRIBE))
        }
    }

    /**
     * Outside real-store mode, it sets the default icon, text and colour, then hides ivAir and
     * layoutVip with INVISIBLE, which keeps their layout space. In real-store mode, the result
     * comes from the userVip callback. A VIP gets the year-VIP icon or the other VIP icon, and
     * anyone else gets the normal icon.
     */
    private fun setupVipSection() {
        if (AppConfigHolder.defaultConfig.hasRealInStore()) {
            userVip {
                // True only when the info is non-null and its content is non-null and non-empty.
                // For example, null info gives null == false, which is false, so the default text
                // and green colour are used.
                if (it?.content()?.isNullOrEmpty() == false) {
                    binding.tvVipDesc.setTextColor(AppInfo.getColor(R.color.color_ffffff))
                    binding.tvVipDesc.text = it.content() ?: ""
                    if (it.isVip()) {
                        if (it.isYearVip()) {
                            binding.ivAir.setImageResource(R.drawable.icon_sr_vip)
                        } else {
                            binding.ivAir.setImageResource(R.drawable.icon_dashi_vip)
                        }
                    } else {
                        binding.ivAir.setImageResource(R.drawable.icon_vip_normal)
                    }
                } else {
                    binding.ivAir.setImageResource(R.drawable.icon_vip_normal)
                    binding.tvVipDesc.text = "给你一个“么么哒”"
                    binding.tvVipDesc.setTextColor(AppInfo.getColor(R.color.res_color_71BE71))
                }
            }
        } else {
            binding.ivAir.setImageResource(R.drawable.icon_vip_normal)
            binding.tvVipDesc.text = "给你一个“么么哒”"
            binding.tvVipDesc.setTextColor(AppInfo.getColor(R.color.res_color_71BE71))
            binding.ivAir.visibility = View.INVISIBLE
            binding.layoutVip.visibility = View.INVISIBLE
        }
        // Attached in both modes. setOnClickListener replaces any earlier listener, so repeated
        // calls do not stack listeners.
        binding.layoutVip.setOnClickListener {
            //充值
            AppLaunchUtils.jumpTo(FunctionTriggerJumpInfo(typeName = QualitySectionName.TYPE_VIP_TOP_UP_CURRENT))
        }
    }

    //随机头像
    private fun randomizePortrait() {
        // (1..9).random() picks an index from 1 to 9 inclusive, so localPortraitRes needs at least
        // 10 entries and its entry 0 is never shown. Each call may pick a different portrait.
        binding.ivPortrait.setImageResource(
            localPortraitRes[(1..9).random()]
        )
        binding.ivPortrait.setOnClickListener {
            AppLaunchUtils.jumpTo(FunctionTriggerJumpInfo(typeName = QualitySectionName.TYPE_PERSONAL_INFORMATION))
        }
    }

    //除了头像、昵称、vip的其他功能
    fun setupMenuItems() {
        //设置图标
        binding.itemKuaishou.primaryIcon.setImageResource(R.drawable.icon_monster_v2_kuaishou)
        binding.itemDouyin.primaryIcon.setImageResource(R.drawable.icon_monster_v2_douyin)
        binding.itemSetting.primaryIcon.setImageResource(R.drawable.icon_monster_v2_setting)
        binding.itemAbout.primaryIcon.setImageResource(R.drawable.icon_monster_v2_about)
        // The following lines use each row's divider view as its label by casting it to
        // QingRanFontTextView. A row whose divider is another view type makes the cast throw
        // ClassCastException.
        binding.itemRedPack.primaryIcon.setImageResource(R.drawable.icon_monster_v2_red_pack)
        //设置文案
        (binding.itemKuaishou.divider as QingRanFontTextView).text = "官方快手"
        (binding.itemDouyin.divider as QingRanFontTextView).text = "官方抖音"
        (binding.itemSetting.divider as QingRanFontTextView).text = "设置中心"
        (binding.itemAbout.divider as QingRanFontTextView).text = "关于我们"
        (binding.itemRedPack.divider as QingRanFontTextView).text = "现金红包"

        // Visibility is reset on every call: four rows are shown, and the red-pack, reserved and
        // spare rows are hidden. The red-pack row is then shown only in real-store mode, so a
        // later call reflects the current mode.
        binding.itemKuaishou.root.visibility = View.VISIBLE
        binding.itemDouyin.root.visibility = View.VISIBLE
        binding.itemSetting.root.visibility = View.VISIBLE
        binding.itemAbout.root.visibility = View.VISIBLE
        binding.itemRedPack.root.visibility = View.GONE
        binding.itemReserved.root.visibility = View.GONE
        binding.itemSpare.root.visibility = View.GONE
        if (AppConfigHolder.defaultConfig.hasRealInStore()) {
            //真账号权限
            binding.itemRedPack.root.visibility = View.VISIBLE
        } else {
            binding.itemRedPack.root.visibility = View.GONE
        }
        //设置点击事件
        binding.itemKuaishou.root.setOnClickListener {
            toWebPage(
                Jump2WebInfo(
                    title = "快手官方",
                    url = "https://www.kuaishou.com/"
                )
            )
        }
        binding.itemDouyin.root.setOnClickListener {
            toWebPage(Jump2WebInfo(title = "抖音官方", url = "https://www.douyin.com/"))
        }
        binding.itemSetting.root.setOnClickListener {
            // Settings need a login. A logged-out user sees a toast and is sent to login with the
            // money-box login source, and the settings page is not opened.
            if (AccountManager.isLogin()) {
                AppLaunchUtils.jumpTo(FunctionTriggerJumpInfo(typeName = QualitySectionName.TYPE_CONFIGURATION_CENTER))
            } else {
                ToastUtils.showToast("需要登录后操作")
                AppLaunchUtils.jumpTo(Jump2LoginInfo(onLoginAt = LoginAtSource.LAS_TYPE_FROM_DALDAFEN_MONEY_BOX))
            }
        }
        binding.itemAbout.root.setOnClickListener {
            AppLaunchUtils.jumpTo(Jump2AboutUsInfo())
        }
        binding.itemRedPack.root.setOnClickListener {
            AppLaunchUtils.jumpTo(FunctionTriggerJumpInfo(typeName = QualitySectionName.TYPE_CASH_COUPON))
        }
    }

    /**
     * In both modes, a click on the desc view opens asset management with an empty extra. In
     * real-store mode, the title and image stay the same whatever userVip returns. Only the desc
     * differs: an invalid VIP shows content() as it is, and otherwise it shows content(), or the
     * fallback text when the info or its content is null.
     */
    private fun setupBannerSection() {
        retrofit2.a_2.x(binding.tvBannerDesc)
        binding.tvBannerDesc.setOnClickListener {
            AppLaunchUtils.jumpTo(
                FunctionTriggerJumpInfo(
                    typeName = QualitySectionName.TYPE_QUALITY_ASSET_MANAGEMENT,
                    extra = ""
                )
            )
        }
        if (AppConfigHolder.defaultConfig.hasRealInStore()) {
            //开启资产
            binding.ivBanner.visibility = View.VISIBLE
            userVip {
                // For null info this comparison is false, so null info takes the else branch and
                // shows the fallback text.
                if (it?.isVipInvalid == true) {
                    val assets = it.content()
                    binding.tvBannerTitle.text = "开通您的专属会员，有0.1%的几率获得大量的VIP资产"
                    binding.tvBannerDesc.text = assets
                    binding.ivBanner.setImageResource(R.drawable.icon_vip_v2)
                } else {
                    val assets = it?.content() ?: "欢喜开通VIP，获得大量VIP资产"
                    binding.tvBannerTitle.text = "开通您的专属会员，有0.1%的几率获得大量的VIP资产"
                    binding.tvBannerDesc.text = assets
                    binding.ivBanner.setImageResource(R.drawable.icon_vip_v2)
                }
            }
        } else {
            // Fixed texts and the wink image replace whatever banner a real-store-mode call set
            // earlier.
            binding.tvBannerTitle.text = "小怪咖陪你，“吃鸡”"
            binding.tvBannerDesc.text = "欢迎使用"
            binding.ivBanner.visibility = View.VISIBLE
            binding.ivBanner.setImageResource(R.drawable.icon_wink_pink)
        }
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    /**
     * Unregisters from EventBus, matching the register in initViews, so no event handler writes to
     * binding after destroy. It also drops the box and user observers registered with this
     * fragment as owner.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        boxViewModel.boxLiveData.value.removeObservers(this)
        boxViewModel.userLiveData.value.removeObservers(this)
    }

    /**
     * 刷新个人信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ExitEvent) {
        // Runs on the main thread because the helpers write views. It repeats initData's steps,
        // except the pulse animation and the subscribe listener, and it picks a new random
        // portrait.
        binding.tvGreeting.text = "小“怪咖”，这是你家"
        randomizePortrait()
        setupVipSection()
        setupBannerSection()
        setupMenuItems()
    }

    /**
     * 刷新个人信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RewardEvent) {
        // EventBus chooses among these overloads by the type of the posted event. The refresh
        // steps are the same for each event type.
        binding.tvGreeting.text = "小“怪咖”，这是你家"
        randomizePortrait()
        setupVipSection()
        setupBannerSection()
        setupMenuItems()
    }

    /**
     * 刷新个人信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshRealStateEvent) {
        binding.tvGreeting.text = "小“怪咖”，这是你家"
        randomizePortrait()
        // Requests VIP state again through userVip, so the icon and text follow any change since
        // the last refresh.
        setupVipSection()
        setupBannerSection()
        setupMenuItems()
    }
}
