/*
 * Hosts a four-tab home screen and turns bus events into navigation: tab switches, full-screen
 * dialogs, and implicit intents whose action and category are the same route string. The activity
 * is subscribed to EventBus only between onStart and onStop, so menu clicks, path events, tab
 * selections and game-launch requests reach it only in that window. initData fills the view
 * model's tab and fragment LiveData and attaches their observers, and initView schedules the
 * startup dialogs. The view binding, view models and dialogs are lazy and built on first use from
 * factories given this activity. Two helpers first delete a same-named file from a folder obtained
 * through GameFolder; one then copies a bundled asset into a new document, and the other hands a
 * download URL on.
 */
package com.quatevel.monster.activity.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import appcontext.AppContextHolder
import toolkit.GameFolder
import com.daldafen.module_business_base.activity.BaseActivity
import com.daldafen.module_business_base.dialog.FullScreenDialog
import com.daldafen.module_business_base.dialog.TurboLoadingDialog
import com.daldafen.module_business_base.fragment.BaseFragment
import com.daldafen.module_business_base.fragment.PermissionDialogHandler
import com.daldafen.module_business_base.router.DefaultRouteIntentB
import com.daldafen.module_business_base.router.DefaultRouteIntentA
import com.daldafen.module_business_base.router.DefaultRouteIntentQ
import com.daldafen.module_business_base.router.DefaultRouteIntentT
import com.daldafen.module_business_base.router.DefaultRouteIntentK
import com.daldafen.module_business_base.router.WebPageRouteIntent
import com.daldafen.module_business_base.util.AppConfigHolder
import com.daldafen.module_business_base.util.PortraitResourceList
import com.daldafen.module_business_base.util.MmkvHolder
import com.daldafen.module_business_quality.fragment.v2_monster.V2MonsterHomeFragment
import com.daldafen.module_business_quality.fragment.v2_monster.V2MonsterMoreFunctionFragment
import com.daldafen.module_business_quality.fragment.v2_monster.V2MonsterProfileFragment
import com.daldafen.module_business_quality.fragment.v2_monster.V2MonsterSimulatorFragment
import com.quatevel.monster.R
import com.quatevel.monster.mvvm.qianiu_box.response.HomeTabBean
import contract.DocumentTreeContract
import event.GameLaunchEvent
import homeevent.DialogShowEvent
import homeevent.HomeReloadEvent
import homeevent.HomeStateEvent
import homeevent.PathEvent
import homeevent.TabSelectEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionChecker
import permission.PermissionLists
import qualityevent.MenuClickEvent
import qualityevent.PermissionResetEvent
import toast.ToastUtils
import toolkit.PermissionRequest
import toolkit.TreeDocument
import wallet.WalletManager
import java.io.InputStream
import java.io.OutputStream

class HomeActivity : BaseActivity() {
    /**
     * Inflated only on the first read of value, which getViewBinding, getRootLayout and every
     * postDelayed call in this class go through. The lazy default is synchronized, so the first
     * reader's binding is the only one ever created.
     */
    @JvmField
    val viewBinding = lazy(InflateHomeBindingFactory(this))
    @JvmField
    val viewModel = lazy(CreateHomeViewModel(this))
    @JvmField
    val tabViewModel = lazy(CreateTabSwitcher(this))
    /**
     * Each dialog below is built by its factory the first time its value is read, then reused for
     * every later show. A dialog that no path ever reaches is never constructed.
     */
    @JvmField
    val noticeDialog = lazy(CreateBaseDialog(this))
    @JvmField
    val promptDialog = lazy(CreateLoadingDialog(this))
    @JvmField
    val dialogHolder = lazy(CreateQualityOptionsDialog(this))
    @JvmField
    val quickStartDialog = lazy(CreateGameQualityDialog(this))
    @JvmField
    val shareDialog = lazy(MemberShareDialogFactory(this))
    @JvmField
    val resetQualityDialog = lazy(ResetDialogFactory(this))
    @JvmField
    val frameRateDialog = lazy(CreateFrameRateDialog(this))
    @JvmField
    val sensitivityDialog = lazy(PermissionDialogFactory(this))
    @JvmField
    val redPacketDialog = lazy(QualityDialogFactory(this))
    @JvmField
    val rewardDialog = lazy(MemberUpgradeDialogFactory(this))

    companion object {
        const val DEFAULT_MODE = 0
    }

    @JvmField
    var isPermissionGranted = false

    /**
     * All three launchers share DocumentTreeContract and differ only in the index passed to
     * HomeResultHandler, which decides how a picked tree is handled. They are registered as field
     * initializers because registerForActivityResult must run before the activity reaches STARTED;
     * registering later throws.
     */
    @JvmField
    val activityResultLauncherA: ActivityResultLauncher<Boolean> =
        registerForActivityResult(DocumentTreeContract(), HomeResultHandler(this, 0))
    @JvmField
    val activityResultLauncherB: ActivityResultLauncher<Boolean> =
        registerForActivityResult(DocumentTreeContract(), HomeResultHandler(this, 1))
    @JvmField
    val activityResultLauncherC: ActivityResultLauncher<Boolean> =
        registerForActivityResult(DocumentTreeContract(), HomeResultHandler(this, 2))

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HomeStateEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HomeReloadEvent) {
    }

    /**
     * Marks exactly one tab as selected and redraws the tab strip. A null event does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TabSelectEvent?) {
        event?.let {
            val index = it.index
            // The click callback runs before the selection flags change, so it sees the previous
            // selection state.
            tabViewModel.value.onTabClick.invoke(index)
            // Every flag is cleared first, so only the requested tab stays selected. For example,
            // with index 2 the flags end as false, false, true, false.
            tabViewModel.value.tabs.forEach { it1 ->
                it1.isTabSelected = false
            }
            // An index outside the range of tabs throws here, after onTabClick has already run.
            tabViewModel.value.tabs[index].isTabSelected = true
            // Without this call the adapter keeps drawing the old selection even though the flags
            // have changed.
            tabViewModel.value.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DialogShowEvent) {
        // The share dialog is shown 100 ms later through the root view's message queue, not right
        // away.
        showDelayedDialog(shareDialog.value, 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PermissionResetEvent) {
        // Opens the folder picker through launcher C, so the chosen tree goes to HomeResultHandler
        // with index 2.
        GameFolder.openPicker(false, activityResultLauncherC)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: GameLaunchEvent) {
        // One action object serves every path below: it runs at once when storage access is
        // already in place, or it is handed to the permission flow.
        val action = StorageGrantedAction(this, event)
        // Android 11 及以上需要先获取所有文件访问权限
        if (Build.VERSION.SDK_INT >= 30) {
            // All-files access is a special permission that the user grants from system settings,
            // so it is checked and requested through the project's permission helpers rather than
            // a runtime dialog.
            val permissions = arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE")
            val grantList = ArrayList<String>()
            grantList.addAll(PermissionLists.asList(permissions))
            // The permission list is built twice, once for the check and once for the request,
            // each as a separate ArrayList.
            if (!PermissionChecker.isGranted(this, grantList)) {
                val request = PermissionRequest(this)
                val requestList = ArrayList<String>()
                requestList.addAll(PermissionLists.asList(permissions))
                request.permissions(requestList)
                // PermissionDialogHandler receives the pending action, so any later invoke depends
                // on how it handles the request outcome.
                request.request(PermissionDialogHandler(action, this, 1))
            } else {
                // Already granted, so the game-launch action runs now.
                action.invoke()
            }
        } else {
            // Below API 30 there is no all-files permission to check, so the action always runs
            // straight away.
            action.invoke()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MenuClickEvent?) {
        // Maps a menu label to a tab switch, a dialog, or a routed screen. A null event, or any
        // label not listed, reaches the final branch and shows the unsupported-version toast.
        when (event?.getMenuName()) {
            "参数模拟器" -> {
                // Posting TabSelectEvent re-enters this activity's TabSelectEvent handler while it
                // is registered. Several labels share the same index: both 1 and 0 are targets of
                // more than one label.
                EventBus.getDefault().post(TabSelectEvent(1))
            }

            "排行榜单" -> {
                EventBus.getDefault().post(TabSelectEvent(2))
            }

            "设备模拟" -> {
                EventBus.getDefault().post(TabSelectEvent(1))
            }

            "画质大全" -> {
                EventBus.getDefault().post(TabSelectEvent(0))
            }

            "限定4K壁纸" -> {
                // Each routed branch follows the same pattern: build the base intent from the
                // route object, set its action and category to one route string, and start it from
                // the application context.
                try {
                    val routeIntent = lazy(DefaultRouteIntentA)
                    val context: Context = AppContextHolder.getContext()
                    val intent: Intent = routeIntent.value
                    intent.setAction("com.daldafen.module_business_wall_pager_v2")
                    intent.addCategory("com.daldafen.module_business_wall_pager_v2")
                    // If no installed activity matches the action and category, startActivity
                    // throws, and the catch below turns that into the unsupported-version toast.
                    context.startActivity(intent)
                } catch (e: Exception) {
                    ToastUtils.show("当前版本不支持，请升级到最新版")
                }
            }

            "使用说明" -> {
                try {
                    val routeIntent = lazy(DefaultRouteIntentA)
                    val context: Context = AppContextHolder.getContext()
                    val intent: Intent = routeIntent.value
                    intent.setAction("com.daldafen.module_business_quality_instruction_v2")
                    intent.addCategory("com.daldafen.module_business_quality_instruction_v2")
                    context.startActivity(intent)
                } catch (e: Exception) {
                    ToastUtils.show("当前版本不支持，请升级到最新版")
                }
            }

            "准星助手" -> {
                try {
                    val routeIntent = lazy(DefaultRouteIntentA)
                    val context: Context = AppContextHolder.getContext()
                    val intent: Intent = routeIntent.value
                    intent.setAction("com.daldafen.module_business_quality_bead_v2")
                    intent.addCategory("com.daldafen.module_business_quality_bead_v2")
                    context.startActivity(intent)
                } catch (e: Exception) {
                    ToastUtils.show("当前版本不支持，请升级到最新版")
                }
            }

            "捏脸大全" -> {
                try {
                    val routeIntent = lazy(DefaultRouteIntentA)
                    val context: Context = AppContextHolder.getContext()
                    val intent: Intent = routeIntent.value
                    intent.setAction("com.daldafen.module_business_quality_face_code_v2")
                    intent.addCategory("com.daldafen.module_business_quality_face_code_v2")
                    context.startActivity(intent)
                } catch (e: Exception) {
                    ToastUtils.show("当前版本不支持，请升级到最新版")
                }
            }

            "超全捏脸" -> {
                // This label opens the same route as the label just above it. Several other pairs
                // in this when share one destination in the same way.
                try {
                    val routeIntent = lazy(DefaultRouteIntentA)
                    val context: Context = AppContextHolder.getContext()
                    val intent: Intent = routeIntent.value
                    intent.setAction("com.daldafen.module_business_quality_face_code_v2")
                    intent.addCategory("com.daldafen.module_business_quality_face_code_v2")
                    context.startActivity(intent)
                } catch (e: Exception) {
                    ToastUtils.show("当前版本不支持，请升级到最新版")
                }
            }

            "国标战力" -> {
                try {
                    val routeIntent = lazy(DefaultRouteIntentA)
                    val context: Context = AppContextHolder.getContext()
                    val intent: Intent = routeIntent.value
                    intent.setAction("com.daldafen.module_business_quality_hero_list_v2")
                    intent.addCategory("com.daldafen.module_business_quality_hero_list_v2")
                    context.startActivity(intent)
                } catch (e: Exception) {
                    ToastUtils.show("当前版本不支持，请升级到最新版")
                }
            }

            "王者战力" -> {
                try {
                    val routeIntent = lazy(DefaultRouteIntentA)
                    val context: Context = AppContextHolder.getContext()
                    val intent: Intent = routeIntent.value
                    intent.setAction("com.daldafen.module_business_quality_hero_list_v2")
                    intent.addCategory("com.daldafen.module_business_quality_hero_list_v2")
                    context.startActivity(intent)
                } catch (e: Exception) {
                    ToastUtils.show("当前版本不支持，请升级到最新版")
                }
            }

            "灵敏大全" -> {
                try {
                    // The web-page route carries a title and a page address. The three sensitivity
                    // labels all open the same page under the same title.
                    val routeIntent = lazy(WebPageRouteIntent("灵敏大全", "https://gp.qq.com/cp/ingame/a20191113sensitivitym/m_sensitivity.html?ADTAG=media.innerenter.ad.wechat"))
                    val context: Context = AppContextHolder.getContext()
                    val intent: Intent = routeIntent.value
                    intent.setAction("com.daldafen.module_business_webview_v2")
                    intent.addCategory("com.daldafen.module_business_webview_v2")
                    context.startActivity(intent)
                } catch (e: Exception) {
                    ToastUtils.show("当前版本不支持，请升级到最新版")
                }
            }

            "灵敏度生成" -> {
                try {
                    val routeIntent = lazy(WebPageRouteIntent("灵敏大全", "https://gp.qq.com/cp/ingame/a20191113sensitivitym/m_sensitivity.html?ADTAG=media.innerenter.ad.wechat"))
                    val context: Context = AppContextHolder.getContext()
                    val intent: Intent = routeIntent.value
                    intent.setAction("com.daldafen.module_business_webview_v2")
                    intent.addCategory("com.daldafen.module_business_webview_v2")
                    context.startActivity(intent)
                } catch (e: Exception) {
                    ToastUtils.show("当前版本不支持，请升级到最新版")
                }
            }

            "大神灵敏度" -> {
                try {
                    val routeIntent = lazy(WebPageRouteIntent("灵敏大全", "https://gp.qq.com/cp/ingame/a20191113sensitivitym/m_sensitivity.html?ADTAG=media.innerenter.ad.wechat"))
                    val context: Context = AppContextHolder.getContext()
                    val intent: Intent = routeIntent.value
                    intent.setAction("com.daldafen.module_business_webview_v2")
                    intent.addCategory("com.daldafen.module_business_webview_v2")
                    context.startActivity(intent)
                } catch (e: Exception) {
                    ToastUtils.show("当前版本不支持，请升级到最新版")
                }
            }

            "王者战力排行榜" -> {
                try {
                    val routeIntent = lazy(DefaultRouteIntentA)
                    val context: Context = AppContextHolder.getContext()
                    val intent: Intent = routeIntent.value
                    intent.setAction("com.daldafen.module_business_quality_hero_list_v2")
                    intent.addCategory("com.daldafen.module_business_quality_hero_list_v2")
                    context.startActivity(intent)
                } catch (e: Exception) {
                    ToastUtils.show("当前版本不支持，请升级到最新版")
                }
            }

            "爱坤俱乐部" -> {
                try {
                    val routeIntent = lazy(DefaultRouteIntentA)
                    val context: Context = AppContextHolder.getContext()
                    val intent: Intent = routeIntent.value
                    intent.setAction("com.daldafen.module_business_ikun_v2")
                    intent.addCategory("com.daldafen.module_business_ikun_v2")
                    context.startActivity(intent)
                } catch (e: Exception) {
                    ToastUtils.show("当前版本不支持，请升级到最新版")
                }
            }

            "陀螺超频" -> {
                // These dialog branches post show with a 50 ms delay. The two reward labels
                // further down call show directly instead.
                showDelayedDialog(rewardDialog.value, 50)
            }

            "重置画质" -> {
                showDelayedDialog(resetQualityDialog.value, 50)
            }

            "职业头像" -> {
                try {
                    val routeIntent = lazy(DefaultRouteIntentA)
                    val context: Context = AppContextHolder.getContext()
                    val intent: Intent = routeIntent.value
                    intent.setAction("com.daldafen.module_business_quality_p_avatar_v2")
                    intent.addCategory("com.daldafen.module_business_quality_p_avatar_v2")
                    context.startActivity(intent)
                } catch (e: Exception) {
                    ToastUtils.show("当前版本不支持，请升级到最新版")
                }
            }

            "推广赚钱" -> {
                // Distributor access is decided by openDistributorPage, which chooses between two
                // pages and a dialog from the current user's fields.
                openDistributorPage()
            }

            "快速启动" -> {
                showDelayedDialog(quickStartDialog.value, 50)
            }

            "现金红包" -> {
                // Both of these labels open the same lazily built dialog, with no delay.
                redPacketDialog.value.show()
            }

            "福利发现" -> {
                redPacketDialog.value.show()
            }

            else -> {
                // Labels not listed above land here, including renamed or new menu entries.
                ToastUtils.show("当前版本不支持，请升级到最新版")
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PathEvent?) {
        // The distributor-centre path goes through openDistributorPage, so the user's status is
        // checked before any page opens.
        if ("com.daldafen.module_business_payment_distributor_center_v2" == event?.getPath()) {
            openDistributorPage()
        } else {
            // In all other cases the path string is itself the intent action and category. A null
            // event or an unknown path reaches the final toast.
            when (event?.getPath()) {

                "com.daldafen.module_business_payment_distributor_center_v2" -> {
                    try {
                        val routeIntent = lazy(DefaultRouteIntentA)
                        val context: Context = AppContextHolder.getContext()
                        val intent: Intent = routeIntent.value
                        intent.setAction("com.daldafen.module_business_payment_distributor_center_v2")
                        intent.addCategory("com.daldafen.module_business_payment_distributor_center_v2")
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.show("当前版本不支持，请升级到最新版")
                    }
                }

                "com.daldafen.module_business_wall_pager_v2" -> {
                    try {
                        val routeIntent = lazy(DefaultRouteIntentA)
                        val context: Context = AppContextHolder.getContext()
                        val intent: Intent = routeIntent.value
                        intent.setAction("com.daldafen.module_business_wall_pager_v2")
                        intent.addCategory("com.daldafen.module_business_wall_pager_v2")
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.show("当前版本不支持，请升级到最新版")
                    }
                }

                "com.daldafen.module_business_quality_full_v_image_v2" -> {
                    try {
                        val routeIntent = lazy(DefaultRouteIntentA)
                        val context: Context = AppContextHolder.getContext()
                        val intent: Intent = routeIntent.value
                        intent.setAction("com.daldafen.module_business_quality_full_v_image_v2")
                        intent.addCategory("com.daldafen.module_business_quality_full_v_image_v2")
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.show("当前版本不支持，请升级到最新版")
                    }
                }

                "com.daldafen.module_business_payment_register_distributor_v2" -> {
                    try {
                        val routeIntent = lazy(DefaultRouteIntentA)
                        val context: Context = AppContextHolder.getContext()
                        val intent: Intent = routeIntent.value
                        intent.setAction("com.daldafen.module_business_payment_register_distributor_v2")
                        intent.addCategory("com.daldafen.module_business_payment_register_distributor_v2")
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.show("当前版本不支持，请升级到最新版")
                    }
                }

                "com.daldafen.module_business_payment_distributor_team_v2" -> {
                    // These paths have no screen of their own; they only show a toast telling the
                    // user where to look instead.
                    ToastUtils.show("请跳转到个人中心查看")
                }

                "com.daldafen.module_business_modify_pwd_v2" -> {
                    try {
                        val routeIntent = lazy(DefaultRouteIntentA)
                        val context: Context = AppContextHolder.getContext()
                        val intent: Intent = routeIntent.value
                        intent.setAction("com.daldafen.module_business_modify_pwd_v2")
                        intent.addCategory("com.daldafen.module_business_modify_pwd_v2")
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.show("当前版本不支持，请升级到最新版")
                    }
                }

                "com.daldafen.module_business_payment_bind_distributor_v2" -> {
                    try {
                        val routeIntent = lazy(DefaultRouteIntentA)
                        val context: Context = AppContextHolder.getContext()
                        val intent: Intent = routeIntent.value
                        intent.setAction("com.daldafen.module_business_payment_bind_distributor_v2")
                        intent.addCategory("com.daldafen.module_business_payment_bind_distributor_v2")
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.show("当前版本不支持，请升级到最新版")
                    }
                }

                "com.daldafen.module_business_quality_card_v2" -> {
                    try {
                        val routeIntent = lazy(DefaultRouteIntentA)
                        val context: Context = AppContextHolder.getContext()
                        val intent: Intent = routeIntent.value
                        intent.setAction("com.daldafen.module_business_quality_card_v2")
                        intent.addCategory("com.daldafen.module_business_quality_card_v2")
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.show("当前版本不支持，请升级到最新版")
                    }
                }

                "com.daldafen.module_business_payment_performance_v2" -> {
                    ToastUtils.show("请跳转到个人中心查看")
                }

                "com.daldafen.module_business_quality_task_v2_v2" -> {
                    // Two different task paths, one with the doubled suffix and one without, both
                    // call WalletManager.openTask.
                    WalletManager.openTask()
                }

                "com.daldafen.module_business_withdraw_center_v2" -> {
                    try {
                        val routeIntent = lazy(DefaultRouteIntentA)
                        val context: Context = AppContextHolder.getContext()
                        val intent: Intent = routeIntent.value
                        intent.setAction("com.daldafen.module_business_withdraw_center_v2")
                        intent.addCategory("com.daldafen.module_business_withdraw_center_v2")
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.show("当前版本不支持，请升级到最新版")
                    }
                }

                "com.daldafen.module_business_payment_cashier_v2" -> {
                    try {
                        if (false == true) {
                            EventBus.getDefault().post(DialogShowEvent())
                        } else {
                            val routeIntent = lazy(DefaultRouteIntentQ)
                            val context: Context = AppContextHolder.getContext()
                            val intent: Intent = routeIntent.value
                            intent.setAction("com.daldafen.module_business_payment_cashier_v2")
                            intent.addCategory("com.daldafen.module_business_payment_cashier_v2")
                            context.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        ToastUtils.show("当前版本不支持，请升级到最新版")
                    }
                }

                "com.daldafen.module_business_payment_rank_list_v2" -> {
                    try {
                        val routeIntent = lazy(DefaultRouteIntentA)
                        val context: Context = AppContextHolder.getContext()
                        val intent: Intent = routeIntent.value
                        intent.setAction("com.daldafen.module_business_payment_rank_list_v2")
                        intent.addCategory("com.daldafen.module_business_payment_rank_list_v2")
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.show("当前版本不支持，请升级到最新版")
                    }
                }

                "com.daldafen.module_business_quality_hero_list_v2" -> {
                    try {
                        val routeIntent = lazy(DefaultRouteIntentA)
                        val context: Context = AppContextHolder.getContext()
                        val intent: Intent = routeIntent.value
                        intent.setAction("com.daldafen.module_business_quality_hero_list_v2")
                        intent.addCategory("com.daldafen.module_business_quality_hero_list_v2")
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.show("当前版本不支持，请升级到最新版")
                    }
                }

                "com.daldafen.module_business_custom_center_v2" -> {
                    try {
                        val routeIntent = lazy(DefaultRouteIntentA)
                        val context: Context = AppContextHolder.getContext()
                        val intent: Intent = routeIntent.value
                        intent.setAction("com.daldafen.module_business_custom_center_v2")
                        intent.addCategory("com.daldafen.module_business_custom_center_v2")
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.show("当前版本不支持，请升级到最新版")
                    }
                }

                "com.daldafen.quality_box_home_activity_v2" -> {
                    try {
                        // This path builds its intent from DefaultRouteIntentK, while the
                        // neighbouring paths use DefaultRouteIntentA; the route object sets what
                        // the base intent carries before the action is applied.
                        val routeIntent = lazy(DefaultRouteIntentK)
                        val context: Context = AppContextHolder.getContext()
                        val intent: Intent = routeIntent.value
                        intent.setAction("com.daldafen.quality_box_home_activity_v2")
                        intent.addCategory("com.daldafen.quality_box_home_activity_v2")
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.show("当前版本不支持，请升级到最新版")
                    }
                }

                "com.daldafen.module_business_full_image_v2" -> {
                    try {
                        val routeIntent = lazy(DefaultRouteIntentA)
                        val context: Context = AppContextHolder.getContext()
                        val intent: Intent = routeIntent.value
                        intent.setAction("com.daldafen.module_business_full_image_v2")
                        intent.addCategory("com.daldafen.module_business_full_image_v2")
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.show("当前版本不支持，请升级到最新版")
                    }
                }

                "com.daldafen.module_business_quality_bead_v2" -> {
                    try {
                        val routeIntent = lazy(DefaultRouteIntentA)
                        val context: Context = AppContextHolder.getContext()
                        val intent: Intent = routeIntent.value
                        intent.setAction("com.daldafen.module_business_quality_bead_v2")
                        intent.addCategory("com.daldafen.module_business_quality_bead_v2")
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.show("当前版本不支持，请升级到最新版")
                    }
                }

                "com.daldafen.module_business_quality_p_avatar_v2" -> {
                    try {
                        val routeIntent = lazy(DefaultRouteIntentA)
                        val context: Context = AppContextHolder.getContext()
                        val intent: Intent = routeIntent.value
                        intent.setAction("com.daldafen.module_business_quality_p_avatar_v2")
                        intent.addCategory("com.daldafen.module_business_quality_p_avatar_v2")
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.show("当前版本不支持，请升级到最新版")
                    }
                }

                "com.daldafen.module_business_login_login_v2" -> {
                    try {
                        val routeIntent = lazy(DefaultRouteIntentA)
                        val context: Context = AppContextHolder.getContext()
                        val intent: Intent = routeIntent.value
                        intent.setAction("com.daldafen.module_business_login_login_v2")
                        intent.addCategory("com.daldafen.module_business_login_login_v2")
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.show("当前版本不支持，请升级到最新版")
                    }
                }

                "com.daldafen.module_business_login_privacy_v2" -> {
                    try {
                        // The privacy path uses DefaultRouteIntentT, and the agreement path
                        // further down uses DefaultRouteIntentB.
                        val routeIntent = lazy(DefaultRouteIntentT)
                        val context: Context = AppContextHolder.getContext()
                        val intent: Intent = routeIntent.value
                        intent.setAction("com.daldafen.module_business_login_privacy_v2")
                        intent.addCategory("com.daldafen.module_business_login_privacy_v2")
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.show("当前版本不支持，请升级到最新版")
                    }
                }

                "com.daldafen.module_business_quality_instruction_v2" -> {
                    try {
                        val routeIntent = lazy(DefaultRouteIntentA)
                        val context: Context = AppContextHolder.getContext()
                        val intent: Intent = routeIntent.value
                        intent.setAction("com.daldafen.module_business_quality_instruction_v2")
                        intent.addCategory("com.daldafen.module_business_quality_instruction_v2")
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.show("当前版本不支持，请升级到最新版")
                    }
                }

                "com.daldafen.module_business_login_setting_v2" -> {
                    try {
                        val routeIntent = lazy(DefaultRouteIntentA)
                        val context: Context = AppContextHolder.getContext()
                        val intent: Intent = routeIntent.value
                        intent.setAction("com.daldafen.module_business_login_setting_v2")
                        intent.addCategory("com.daldafen.module_business_login_setting_v2")
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.show("当前版本不支持，请升级到最新版")
                    }
                }

                "com.daldafen.module_business_login_register_v2" -> {
                    try {
                        val routeIntent = lazy(DefaultRouteIntentA)
                        val context: Context = AppContextHolder.getContext()
                        val intent: Intent = routeIntent.value
                        intent.setAction("com.daldafen.module_business_login_register_v2")
                        intent.addCategory("com.daldafen.module_business_login_register_v2")
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.show("当前版本不支持，请升级到最新版")
                    }
                }

                "com.daldafen.module_business_quality_face_code_v2" -> {
                    try {
                        val routeIntent = lazy(DefaultRouteIntentA)
                        val context: Context = AppContextHolder.getContext()
                        val intent: Intent = routeIntent.value
                        intent.setAction("com.daldafen.module_business_quality_face_code_v2")
                        intent.addCategory("com.daldafen.module_business_quality_face_code_v2")
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.show("当前版本不支持，请升级到最新版")
                    }
                }

                "com.daldafen.module_business_ikun_v2" -> {
                    try {
                        val routeIntent = lazy(DefaultRouteIntentA)
                        val context: Context = AppContextHolder.getContext()
                        val intent: Intent = routeIntent.value
                        intent.setAction("com.daldafen.module_business_ikun_v2")
                        intent.addCategory("com.daldafen.module_business_ikun_v2")
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.show("当前版本不支持，请升级到最新版")
                    }
                }

                "com.daldafen.module_business_quality_task" -> {
                    WalletManager.openTask()
                }

                "com.daldafen.module_business_login_agreement_v2" -> {
                    try {
                        val routeIntent = lazy(DefaultRouteIntentB)
                        val context: Context = AppContextHolder.getContext()
                        val intent: Intent = routeIntent.value
                        intent.setAction("com.daldafen.module_business_login_agreement_v2")
                        intent.addCategory("com.daldafen.module_business_login_agreement_v2")
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.show("当前版本不支持，请升级到最新版")
                    }
                }

                else -> {
                    // Unknown paths fall back to the same unsupported-version toast used when
                    // startActivity fails.
                    ToastUtils.show("当前版本不支持，请升级到最新版")
                }
            }
        }

    }

    /**
     * Sets the four tab beans, with only the first one selected, then observes tabList. The
     * fragment list is set and observed in the same order. Because LiveData delivers its current
     * value to a new observer once the owner is started, each observer receives the list set just
     * before it. Both setValue calls need the main thread. The fragment order matches the tab
     * order: home, simulator, more functions, profile.
     */
    override fun initData() {
        // 初始化Tab数据
        getViewModel().tabList.setValue(
            listOf(
                HomeTabBean(
                    "画质",
                    true,
                    R.drawable.icon_home_selected,
                    R.drawable.icon_home_normal,
                    R.color.res_color_F8D056,
                    R.color.res_color_CECECE,
                    "http://img.momocdn.com/app/1E/3B/1E3B48D4-B0F4-24C3-046D-E7D6BA71553620210811.png",
                    "http://img.momocdn.com/app/05/BE/05BEF6FA-CFD6-1D9E-EB84-D37D29AC6E7D20210811.png"
                ),
                HomeTabBean(
                    "模拟",
                    false,
                    R.drawable.icon_function_selected,
                    R.drawable.icon_function_normal,
                    R.color.res_color_F8D056,
                    R.color.res_color_CECECE,
                    "http://img.momocdn.com/app/CE/72/CE722FC1-0FB0-F651-43A2-AEE5F0B004D320210811.png",
                    "http://img.momocdn.com/app/44/A8/44A8991F-78D0-7B49-F7D2-C6D3B4F25A5320210811.png"
                ),
                HomeTabBean(
                    "功能",
                    false,
                    R.drawable.icon_tool_selected,
                    R.drawable.icon_tool_normal,
                    R.color.res_color_F8D056,
                    R.color.res_color_CECECE,
                    "http://img.momocdn.com/app/1E/3B/1E3B48D4-B0F4-24C3-046D-E7D6BA71553620210811.png",
                    "http://img.momocdn.com/app/05/BE/05BEF6FA-CFD6-1D9E-EB84-D37D29AC6E7D20210811.png"
                ),
                HomeTabBean(
                    "我的",
                    false,
                    R.drawable.icon_profile_selected,
                    R.drawable.icon_profile_normal,
                    R.color.res_color_F8D056,
                    R.color.res_color_CECECE,
                    "http://img.momocdn.com/app/CE/72/CE722FC1-0FB0-F651-43A2-AEE5F0B004D320210811.png",
                    "http://img.momocdn.com/app/44/A8/44A8991F-78D0-7B49-F7D2-C6D3B4F25A5320210811.png"
                )
            )
        )

        // 设置Tab观察者
        getViewModel().tabList.observe(this, Observer(TabListObserver(this)))

        // 初始化Fragment
        getViewModel().fragmentList.setValue(listOf<BaseFragment>(
            V2MonsterHomeFragment(),
            V2MonsterSimulatorFragment(),
            V2MonsterMoreFunctionFragment(),
            V2MonsterProfileFragment()
        ))

        // 设置Fragment列表观察者
        getViewModel().fragmentList.observe(this, Observer(FirstFragmentObserver(this)))
    }

    /**
     * Schedules the startup dialogs and the back handler. Every dialog goes through postDelayed on
     * the root view, so it runs after the layout is attached and in the order of its delays.
     */
    override fun initView() {
        // Only the phone-state permission decides whether the prompt below is considered at all.
        val hasPermission = PermissionChecker.isGranted(
            this,
            PermissionLists.asList(arrayOf("android.permission.READ_PHONE_STATE"))
        )
        val currentTime = System.currentTimeMillis()
        // A stored value of 0 means no time has been recorded, which the check below treats as
        // never handled.
        val lastSystemGrantTime = MmkvHolder.getMmkv().getLong("p_time", 0L)
        // 一天内已处理过则不再弹出权限提示
        if (!(lastSystemGrantTime != 0L && currentTime - lastSystemGrantTime < 24 * 60 * 60 * 1000) && !hasPermission) {
            // Runs only when the permission is missing and either no time is stored or at least
            // 86,400,000 ms have passed. For example, a stored time one hour old skips the prompt,
            // while one 25 hours old or 0 shows it after 300 ms.
            getViewBinding().root.postDelayed(HomeDialogRunnable(this, 0), 300)
        }

        if (false == true) {
            getViewBinding().root.postDelayed(HomeDialogRunnable(this, 1), 100)
            getViewBinding().root.postDelayed(HomeDialogRunnable(this, 2), 2500)
        } else {
            // Runnables 3 and 4 are queued at 100 ms and 1500 ms, so the second one runs well
            // after the first.
            getViewBinding().root.postDelayed(HomeDialogRunnable(this, 3), 100)
            getViewBinding().root.postDelayed(HomeDialogRunnable(this, 4), 1500)
        }

        //Back键内容处理
        onBackPressedDispatcher.addCallback(
            this,
            HomeBackCallback(this)
        )

        // delayedLaunch runs only when the default config's hasRealInStore returns true. It is
        // started on the main dispatcher in GlobalScope, which ties it to no lifecycle.
        if (AppConfigHolder.defaultConfig.hasRealInStore()) {
            GlobalScope.launch(Dispatchers.Main) { delayedLaunch(this@HomeActivity) }
        }
    }

    /**
     * Reading the root forces the lazy binding to inflate if nothing has touched it yet.
     */
    override fun getRootLayout(): ConstraintLayout {
        return getViewBinding().root
    }


    // 显示延迟Dialog的通用方法
    fun showDelayedDialog(dialog: FullScreenDialog?, delay: Long) {
        // A null dialog is ignored; otherwise show runs on the main thread once the delay has
        // passed.
        dialog?.let {
            getViewBinding().root.postDelayed(
                { it.show() },
                delay
            )
        }
    }

    /**
     * Shared by both file helpers below so they show the same notice dialog instance.
     */
    fun getNoticeDialog(): TurboLoadingDialog {
        return noticeDialog.value
    }

    /**
     * Both getters unwrap the lazy holders, so the first call creates the instance and later calls
     * reuse it.
     */
    fun getViewBinding() = viewBinding.value

    fun getViewModel() = viewModel.value

    /**
     * Writes the named asset into fileName inside the directory returned by GameFolder.folderIn.
     * Nothing happens if that directory is null or does not exist. The notice dialog and toast
     * follow only a copy that finished without an exception.
     */
    fun copyAssetToDocument(
        activity: HomeActivity,
        dirUri: Uri,
        shouldReplaceExisting: Boolean,
        useQRCode: Boolean,
        fileName: String,
        assetFileName: String
    ) {
        // The activity argument, not this, is passed to GameFolder.folderIn. Assets and the
        // content resolver used further down come from this activity.
        val directory = GameFolder.folderIn(activity, dirUri, shouldReplaceExisting, useQRCode)
        if (directory != null && directory.exists()) {
            // 先删除同名的旧文件
            val oldFile = directory.findFile(fileName)
            // Deletion errors are swallowed, so the method goes on to create the new document even
            // when the old one remains.
            if (oldFile != null && oldFile.exists()) {
                try {
                    // Deletes through DocumentsContract using the old file's own context and
                    // document URI.
                    DocumentsContract.deleteDocument(oldFile.context.contentResolver, oldFile.documentUri)
                } catch (e: Exception) {
                }
            }
            val parentContext = directory.context
            val parentUri = directory.documentUri
            var createDocument: Uri? = null
            try {
                // On failure createDocument stays null, the copy is skipped and a toast is shown.
                createDocument = DocumentsContract.createDocument(
                    parentContext.getContentResolver(),
                    parentUri,
                    "*/*",
                    fileName
                )
            } catch (e: Exception) {
                ToastUtils.show("创建文件失败")
            }
            // The new URI is wrapped as a child of the directory, so exists can be checked before
            // anything is written.
            val newFile = if (createDocument != null) {
                TreeDocument(directory, directory.context, createDocument)
            } else {
                null
            }
            // Nothing is copied unless the created document can be seen to exist.
            if (newFile != null && newFile.exists()) {
                try {
                    val inputStream: InputStream = getAssets().open(assetFileName)
                    // Both streams are in use blocks, so they close in reverse order even when a
                    // read or write throws: the output first, then the asset input.
                    inputStream.use {
                        // openOutputStream can return null; the writes below use ?. so they are
                        // skipped in that case.
                        val outputStream: OutputStream? = getContentResolver().openOutputStream(newFile.uri)
                        outputStream.use {
                            // The asset is copied in 1024-byte chunks. For example, a 2500-byte
                            // asset is read as 1024, 1024 and 452 bytes, and then read returns -1
                            // and the loop ends.
                            val buffer = ByteArray(1024)
                            while (true) {
                                val read = inputStream.read(buffer)
                                if (read == -1) {
                                    break
                                }
                                // Only the count returned by read is written, so the last, partly
                                // filled buffer adds no stale bytes.
                                outputStream?.write(buffer, 0, read)
                            }
                            outputStream?.flush()
                        }
                    }
                    // These two calls run only after both streams have closed without throwing.
                    // Any exception skips them and goes to the printStackTrace below.
                    showDelayedDialog(getNoticeDialog(), 50)
                    delayedToastLauncher("配置成功,请重启~😝")
                } catch (e: Exception) {
                    // Failures of the asset copy are only logged; the caller gets no result or
                    // signal.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Runs the same folder lookup and same-name deletion as copyAssetToDocument, but creates
     * nothing itself. It shows the notice dialog and passes downloadUrl to
     * delayedDismissAndToastLauncher. If the folder is null or missing, none of this happens.
     */
    fun replaceDocumentWithDownload(
        activity: HomeActivity,
        dirUri: Uri,
        shouldReplaceExisting: Boolean,
        clearAllQuality: Boolean,
        fileName: String,
        downloadUrl: String
    ) {
        // clearAllQuality goes into the same folderIn argument position that copyAssetToDocument
        // fills with useQRCode.
        val directory = GameFolder.folderIn(activity, dirUri, shouldReplaceExisting, clearAllQuality)
        if (directory != null && directory.exists()) {
            // 先删除同名的旧文件
            val oldFile = directory.findFile(fileName)
            // As in copyAssetToDocument, a failed delete is ignored and the steps that follow
            // still run.
            if (oldFile != null && oldFile.exists()) {
                try {
                    DocumentsContract.deleteDocument(oldFile.context.contentResolver, oldFile.documentUri)
                } catch (e: Exception) {
                }
            }
            // The dialog is shown only when the folder exists, so a missing folder leaves the user
            // with no feedback.
            showDelayedDialog(getNoticeDialog(), 50)
            delayedDismissAndToastLauncher(downloadUrl)
        }
    }

    /**
     * Chooses between three outcomes: distributors open the distributor centre; activated users
     * with a valid membership open registration; everyone else, including the case where
     * currentUser is null, gets the dialogHolder dialog.
     */
    fun openDistributorPage() {
        // A null user or a null field compares unequal to 1, so isDistributor is false.
        val isDistributor = PortraitResourceList.currentUser()?.userDistributor == 1
        if (isDistributor) {
            try {
                val routeIntent = lazy(DefaultRouteIntentA)
                val context: Context = AppContextHolder.getContext()
                val intent: Intent = routeIntent.value
                intent.setAction("com.daldafen.module_business_payment_distributor_center_v2")
                intent.addCategory("com.daldafen.module_business_payment_distributor_center_v2")
                context.startActivity(intent)
            } catch (e: Exception) {
                ToastUtils.show("当前版本不支持，请升级到最新版")
            }
        } else {
            // Activation is checked only for users who are not already distributors.
            val isActivated = PortraitResourceList.currentUser()?.appActivate == 1
            // 已激活且会员有效（-1 表示永久会员）才能注册分销
            val canRegister = if (isActivated) {
                // A null vipEndTime becomes "0", which means no membership. A value that is not
                // numeric makes toLong throw, and nothing here catches that.
                val vipEndTime = PortraitResourceList.currentUser()?.vipEndTime ?: "0"
                if (vipEndTime.toLong() != 0L) {
                    // Any value other than 0 or -1 is treated as an expiry time in epoch
                    // milliseconds. For example, 1000 ms past the current time gives true, and any
                    // time at or before now gives false.
                    if ((PortraitResourceList.currentUser()?.vipEndTime ?: "0").toLong() != -1L) {
                        (PortraitResourceList.currentUser()?.vipEndTime
                            ?: "0").toLong() - System.currentTimeMillis() > 0
                    } else {
                        // -1 counts as a membership that never expires.
                        true
                    }
                } else {
                    // An end time of 0 means no membership, so registration is refused.
                    false
                }
            } else {
                false
            }
            if (canRegister) {
                try {
                    val routeIntent = lazy(DefaultRouteIntentA)
                    val context: Context = AppContextHolder.getContext()
                    val intent: Intent = routeIntent.value
                    intent.setAction("com.daldafen.module_business_payment_register_distributor_v2")
                    intent.addCategory("com.daldafen.module_business_payment_register_distributor_v2")
                    context.startActivity(intent)
                } catch (e: Exception) {
                    ToastUtils.show("当前版本不支持，请升级到最新版")
                }
            } else {
                // Users who may not register see the dialogHolder dialog after 50 ms instead of
                // being routed anywhere.
                showDelayedDialog(dialogHolder.value, 50)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the tabList observers are removed by hand. The fragmentList observer is bound to
        // this activity's lifecycle and is cleared by LiveData on destroy.
        getViewModel().tabList.removeObservers(this)
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with the unregister in onStop, so each visible period registers
        // exactly once. EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // From this point on, events posted while the activity is stopped are not delivered to it.
        EventBus.getDefault().unregister(this)
    }
}
