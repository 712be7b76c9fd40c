/*
 * Builds the fixed rows of the more-functions screen and shows them in a RecyclerView through
 * QualityMoreFunctionAdapter. initViews first subscribes to the view model's bannerStore, then
 * assembles the rows (a device-info block, section titles and function tiles) and writes them into
 * that same store, so the adapter receives rows only through that observer. Which tiles appear
 * depends on AppConfigHolder.defaultConfig.hasRealInStore(). initData attaches the layout manager
 * and adapter and wires the quick-start button, and onDestroy detaches the list observer.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import android.annotation.SuppressLint
import android.content.Context
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.MoreFunctionBinding
import app.device.AppInfo
import com.daldafen.module_business_base.fragment.BaseFragment
import com.daldafen.module_business_base.util.AppConfigHolder
import com.daldafen.module_business_quality.adapter.QualityListener
import com.daldafen.module_business_quality.adapter.QualityMoreFunctionAdapter
import com.daldafen.module_business_quality.mvvm.response.DeviceTypeData
import com.daldafen.module_business_quality.mvvm.response.FunctionDeviceInfo
import com.daldafen.module_business_quality.mvvm.response.QualityMoreFunctionEntity
import com.daldafen.module_business_quality.mvvm.response.QualityMoreFunctionType
import com.daldafen.module_business_quality.mvvm.response.SecondTypeData
import com.daldafen.module_business_quality.mvvm.response.ThirdTypeData
import com.daldafen.module_business_quality.mvvm.viewmodel.QualityHomeViewModel
import com.quatevel.monster.R

/**
 * @description 更多功能页
 **/
class V2MonsterMoreFunctionFragment : BaseFragment() {

    /**
     * Inflated on first access; createContentView returns its root, so every later binding
     * reference reaches the same view tree.
     */
    private val binding by lazy {
        MoreFunctionBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to this fragment through ViewModelProvider(this), so the store observed and written
     * here belongs to this instance's own QualityHomeViewModel, not to one shared with the
     * activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[QualityHomeViewModel::class.java]
    }

    /**
     * Created once on first access; initViews fills it through the bannerStore observer, and
     * initData attaches it to mRecyclerView.
     */
    val adapter by lazy {
        QualityMoreFunctionAdapter(MoreFunctionDismissAction(this))
    }

    /**
     * Takes no arguments, which matches the empty initArguments.
     */
    companion object {
        fun newInstance() = V2MonsterMoreFunctionFragment()
    }

    /**
     * btnQuickStart: an unlocked user gets the 快速启动 menu event, anyone else the activation
     * dialog.
     */
    private val clickListener = QualityListener(MoreFunctionQuickStartListener(this))

    /**
     * Registers the list observer before publishing the rows. LiveData hands the new value to an
     * observer while this fragment is at least started, or as soon as it becomes started, so the
     * adapter gets filled even when the value is set earlier.
     */
    @SuppressLint("NotifyDataSetChanged", "HardwareIds")
    override fun initViews() {
        // Each emitted list replaces the adapter's rows wholesale and triggers a full
        // notifyDataSetChanged, which is why that lint warning is suppressed. It then scrolls the
        // enclosing scroll view back to the top, so a refreshed list shows from its first row.
        viewModel.bannerStore.value.observe(this) { list ->
            adapter.apply {
                setList(list)
                notifyDataSetChanged()
            }
            binding.scrollView.scrollTo(0, 0)
        }

        // The device rows are read once, when this list is built, and are not refreshed later. The
        // model row joins brand and model with one space, as in "BRAND MODEL". The resolution row
        // joins AppInfo's screen width with the display metrics' height, so 1080 and 2340 give
        // "1080 * 2340".
        val list = mutableListOf<QualityMoreFunctionEntity>()
        // 添加设备信息
        list.add(
            QualityMoreFunctionEntity(
                QualityMoreFunctionType.DEVICE_TYPE,
                deviceTypeData = DeviceTypeData(
                    mutableListOf(
                        FunctionDeviceInfo(
                            R.drawable.icon_function_1,
                            "手机型号",
                            Build.BRAND + ' '.toString() + Build.MODEL
                        ),
                        FunctionDeviceInfo(R.drawable.icon_function_2, "安卓版本", Build.VERSION.RELEASE),
                        FunctionDeviceInfo(R.drawable.icon_function_3, "处理器", Build.HARDWARE),
                        FunctionDeviceInfo(
                            R.drawable.icon_function_4,
                            "屏幕分辨率",
                            AppInfo.getScreenWidth()
                                .toString() + " * " + AppInfo.getContext().resources.displayMetrics.heightPixels
                        ),
                        FunctionDeviceInfo(
                            R.drawable.icon_function_5, "当前电量", (AppInfo.getContext()
                                .getSystemService(Context.BATTERY_SERVICE) as? BatteryManager)?.let {
                                // BATTERY_PROPERTY_CAPACITY is the remaining charge in percent, so
                                // a reading of 87 shows as "87%". If the system service is not a
                                // BatteryManager, the safe cast yields null and the fallback text
                                // is shown instead.
                                it.getIntProperty(
                                    BatteryManager.BATTERY_PROPERTY_CAPACITY
                                ).toString() + "%"
                            } ?: "unkown"
                        ),
                        FunctionDeviceInfo(
                            R.drawable.icon_function_6,
                            "手机SDK",
                            Build.VERSION.SDK_INT.toString()
                        )
                    )
                )
            )
        )
        //重磅功能
        list.add(
            QualityMoreFunctionEntity(
                QualityMoreFunctionType.NORMAL_TITLE_TYPE,
                titleData = "重磅功能"
            )
        )
        // Row order here is display order. When true, the list ends with 10 entries: the device
        // block, the 重磅功能 title, a three-tile row, the 推荐功能 title, three two-tile rows, the 福利功能
        // title, one two-tile row and an empty spacer title. When false, it ends with 5 entries.
        if (AppConfigHolder.defaultConfig.hasRealInStore()) {
            // Three-tile row. Its tiles carry only an icon and a label, with null as the third
            // value, unlike the two-tile rows below, which also carry a subtitle.
            list.add(
                QualityMoreFunctionEntity(
                    QualityMoreFunctionType.THIRD_TYPE,
                    thirdTypeData = ThirdTypeData(
                        FunctionDeviceInfo(
                            R.drawable.icon_monster_v2_red_pack,
                            "现金红包",
                            null
                        ),
                        FunctionDeviceInfo(
                            R.drawable.icon_fun_sun,
                            "职业头像",
                            null
                        ),
                        FunctionDeviceInfo(
                            R.drawable.icon_shiyong_2,
                            "捏脸大全",
                            null
                        )
                    )
                )
            )
            list.add(
                QualityMoreFunctionEntity(
                    QualityMoreFunctionType.NORMAL_TITLE_TYPE,
                    titleData = "推荐功能"
                )
            )
            // Each SECOND_TYPE entry holds exactly two tiles shown side by side, so the
            // recommended section in this branch spans three rows.
            list.add(
                QualityMoreFunctionEntity(
                    QualityMoreFunctionType.SECOND_TYPE, secondTypeData = SecondTypeData(
                        FunctionDeviceInfo(
                            R.drawable.icon_duanwei,
                            "王者战力排行榜",
                            "一键查看王者战力"
                        ),
                        FunctionDeviceInfo(
                            R.drawable.icon_tuijian_2,
                            "参数模拟器",
                            "一键模拟器参数"
                        )
                    )
                )
            )
            list.add(
                QualityMoreFunctionEntity(
                    QualityMoreFunctionType.SECOND_TYPE, secondTypeData = SecondTypeData(
                        FunctionDeviceInfo(
                            R.drawable.icon_tuijian_3,
                            "大神灵敏度",
                            "主播灵敏度"
                        ),
                        FunctionDeviceInfo(
                            R.drawable.icon_tuijian_4,
                            "画质大全",
                            "超高清FPS?不要怕"
                        )
                    )
                )
            )
            list.add(
                QualityMoreFunctionEntity(
                    QualityMoreFunctionType.SECOND_TYPE, secondTypeData = SecondTypeData(
                        FunctionDeviceInfo(
                            R.drawable.icon_shiyong_6,
                            "爱坤俱乐部",
                            "i-Kun聚集营"
                        ),
                        FunctionDeviceInfo(
                            R.drawable.icon_shiyong_9,
                            "使用说明",
                            "不会用?不要怕"
                        )
                    )
                )
            )
            list.add(
                QualityMoreFunctionEntity(
                    QualityMoreFunctionType.NORMAL_TITLE_TYPE,
                    titleData = "福利功能"
                )
            )
            list.add(
                QualityMoreFunctionEntity(
                    QualityMoreFunctionType.SECOND_TYPE, secondTypeData = SecondTypeData(
                        FunctionDeviceInfo(
                            R.drawable.icon_fun_4k,
                            "限定4K壁纸",
                            "一键下载超4K绝版壁纸"
                        ),
                        FunctionDeviceInfo(
                            R.drawable.icon_wink_pink,
                            "福利发现",
                            "不要好奇点击哦"
                        )
                    )
                )
            )
            // 底部添加个占位符
            list.add(
                QualityMoreFunctionEntity(
                    QualityMoreFunctionType.NORMAL_TITLE_TYPE,
                    titleData = ""
                )
            )
        } else {
            // Without real-store mode, the three-tile row replaces the red-packet tile with the
            // icon_duanwei tile, which the other branch shows among the two-tile rows instead.
            list.add(
                QualityMoreFunctionEntity(
                    QualityMoreFunctionType.THIRD_TYPE,
                    thirdTypeData = ThirdTypeData(
                        FunctionDeviceInfo(
                            R.drawable.icon_duanwei,
                            "王者战力",
                            null
                        ),
                        FunctionDeviceInfo(
                            R.drawable.icon_fun_sun,
                            "职业头像",
                            null
                        ),
                        FunctionDeviceInfo(
                            R.drawable.icon_shiyong_2,
                            "捏脸大全",
                            null
                        )
                    )
                )
            )
            list.add(
                QualityMoreFunctionEntity(
                    QualityMoreFunctionType.NORMAL_TITLE_TYPE,
                    titleData = "推荐功能"
                )
            )
            // The recommended section shrinks to a single two-tile row. No welfare section and no
            // trailing spacer title is added in this branch.
            list.add(
                QualityMoreFunctionEntity(
                    QualityMoreFunctionType.SECOND_TYPE, secondTypeData = SecondTypeData(
                        FunctionDeviceInfo(
                            R.drawable.icon_tuijian_2,
                            "参数模拟器",
                            "一键模拟器参数"
                        ),
                        FunctionDeviceInfo(
                            R.drawable.icon_shiyong_9,
                            "使用说明",
                            "不会用?不要怕"
                        )
                    )
                )
            )
        }
        // Assigning value, rather than posting it, must happen on the main thread. The observer
        // registered above then receives this list and pushes it into the adapter.
        viewModel.bannerStore.value.value = list
    }

    /**
     * Starts the pulse on ivAir and gives the quick-start button the shared clickListener. The
     * vertical LinearLayoutManager is set before the adapter so the RecyclerView can lay out rows
     * once data arrives.
     */
    override fun initData() {
        binding.ivAir.startPulseAnimation(true, 3000)
        binding.btnQuickStart.setOnClickListener(clickListener)

        binding.mRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.mRecyclerView.adapter = adapter
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    /**
     * Removes every observer that this fragment registered as owner on the bannerStore LiveData,
     * which covers the list observer from initViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.bannerStore.value.removeObservers(this)
    }

    /**
     * Reads nothing from arguments; the screen's content depends only on device properties and app
     * config.
     */
    override fun initArguments(bundle: Bundle?) {
    }
}
