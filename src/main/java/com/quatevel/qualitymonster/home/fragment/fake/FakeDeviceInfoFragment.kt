/*
 * Builds a device information screen from a hand-bound layout and wires four switch rows that show
 * or hide entries in an overlay window. setupViews fills the info cells from Build properties, a
 * thermal zone file and the cpu0 frequency files, then attaches one listener per switch row. Each
 * switch listener checks overlay permission, opens the overlay, and 100 ms later flips its own
 * flag, shows or hides one overlay text view and relabels the switch. The FPS switch also starts
 * FpsHandler, which re-queues message 1 every second on the main looper; the FPS switch's off
 * branch and onDestroy remove that message.
 */
package com.quatevel.qualitymonster.home.fragment.fake

import ad.AdContainerLoader
import ad.InStoreChecker
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.Choreographer
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import appinfo.AppInfo
import com.quatevel.module_base.util.RichText
import com.quatevel.monster.R
import com.quatevel.qualitymonster.base.fragment.BaseFragment
import com.quatevel.qualitymonster.task.activity.TaskDetailActivity
import databinding.FragmentRealDeviceInfoBinding
import databinding.IncludeFpsBinding
import device.FilterUtils
import device.ThermalZoneFilter
import floating.SharedPrefsStore
import monitor.FpsMonitor
import overlay.OverlaySightLauncher
import permission.SightBeadPermissionChecker
import toast.ToastUtil
import util.ViewBindingUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException
import java.util.ArrayList

class FakeDeviceInfoFragment : BaseFragment() {

    /**
     * Inflates fragment_real_device_info with no parent, resolves each child id through
     * requireChild and builds the binding by hand. Because the property is lazy, this runs on
     * first access, which is setupViews or getRootView. A missing id throws at that point instead
     * of failing later on a null view.
     */
    private val viewBinding: FragmentRealDeviceInfoBinding by lazy {
        val rootView = layoutInflater.inflate(R.layout.fragment_real_device_info, null, false)

        // 按顺序查找子控件，缺失时抛出异常
        fun requireChild(id: Int): View {
            // findChildViewById yields null for an absent id, and the elvis turns that into an
            // exception carrying the resource name, so a layout and code mismatch fails at once.
            return ViewBindingUtils.findChildViewById(id, rootView)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }

        val flAdContainer = requireChild(R.id.fl_ad_container) as FrameLayout // 广告容器

        val includeFps0 = IncludeFpsBinding.bind(requireChild(R.id.include_fps_0))
        val includeFps1 = IncludeFpsBinding.bind(requireChild(R.id.include_fps_1))
        val includeFps2 = IncludeFpsBinding.bind(requireChild(R.id.include_fps_2))
        val includeFps3 = IncludeFpsBinding.bind(requireChild(R.id.include_fps_3))

        val ivAbout = requireChild(R.id.iv_about) as AppCompatImageView
        val ivStartGame = requireChild(R.id.iv_start_game) as AppCompatImageView //开始按钮
        // The result is discarded, so this lookup only asserts that the view exists and casts to
        // AppCompatTextView. The bare lookups below do the same for views the binding does not
        // hold.
        requireChild(R.id.tv_app_name_back) as AppCompatTextView
        val tvCpuJiagou = requireChild(R.id.tv_cpu_jiagou) as AppCompatTextView //CPU架构
        val tvCpuMax = requireChild(R.id.tv_cpu_max) as AppCompatTextView //CPU最高频率
        val tvCpuMin = requireChild(R.id.tv_cpu_min) as AppCompatTextView //CPU最低频率
        val tvCpuXinghao = requireChild(R.id.tv_cpu_xinghao) as AppCompatTextView //CPU型号
        val tvPhoneAndroid = requireChild(R.id.tv_phone_android) as AppCompatTextView //手机系统
        val tvPhoneBand = requireChild(R.id.tv_phone_band) as AppCompatTextView //手机品牌
        val tvPhoneBandDetail = requireChild(R.id.tv_phone_band_detail) as AppCompatTextView //手机型号
        val tvPhoneCpu = requireChild(R.id.tv_phone_cpu) as AppCompatTextView //CPU温度
        requireChild(R.id.view_b_first)
        requireChild(R.id.view_b_second)
        requireChild(R.id.view_b_zero)
        requireChild(R.id.view_bg)
        requireChild(R.id.view_cpu_bg)
        val viewFirst = requireChild(R.id.view_first)
        val viewFourth = requireChild(R.id.view_fourth)
        requireChild(R.id.view_h_center)
        val viewSecond = requireChild(R.id.view_second)
        val viewThird = requireChild(R.id.view_third)
        requireChild(R.id.view_top_center)


        // Arguments are positional and must follow the binding constructor's order. The root cast
        // throws ClassCastException if the layout root is not a ConstraintLayout.
        FragmentRealDeviceInfoBinding(
            rootView as ConstraintLayout,
            flAdContainer,
            includeFps0,
            includeFps1,
            includeFps2,
            includeFps3,
            ivAbout,
            ivStartGame,
            tvCpuJiagou,
            tvCpuMax,
            tvCpuMin,
            tvCpuXinghao,
            tvPhoneAndroid,
            tvPhoneBand,
            tvPhoneBandDetail,
            tvPhoneCpu,
            viewFirst,
            viewFourth,
            viewSecond,
            viewThird
        )
    }

    /**
     * 开关标记
     */
    private var fpsFlag = false //FPS
    /**
     * All four flags start false, meaning the overlay entry is hidden. They flip only inside the
     * delayed toggles, so the label text and flag stay in step only while every toggle passes
     * through those callbacks.
     */
    private var tempFlag = false //温度
    private var resolutionFlag = false //分辨率

    private var coreFlag = false //CORE核心
    companion object{
        const val INITIAL_FLAG = 0
    }

    /**
     * Created on first use; onDestroy touches it too, so it may be created there just to have
     * nothing removed.
     */
    private val fpsHandler: FpsHandler by lazy { FpsHandler() }

    private val permissionClick by lazy {
        View.OnClickListener {
            // Calls the base throttle with a 300 ms window and does nothing more, so the four
            // background views only absorb taps.
            throttleClick(it, false, 300L)
        }
    }


    /**
     * FPS开启按钮设置
     */
    private val fpsClick by lazy {
        // Every tap throttles the switch for 300 ms first, then either opens the overlay and
        // schedules the toggle, or asks for permission without flipping the flag.
        View.OnClickListener { textView ->
            throttleClick(textView, false, 300L)
            val activity = activity
            if (activity != null) {
                // Comparing to true treats a null checker instance as "no permission"; the request
                // call below is then skipped by its safe call, so the tap has no effect.
                if (SightBeadPermissionChecker.instance?.hasPermission(activity) == true) {
                    OverlaySightLauncher.openOverlay(activity)
                    // The toggle runs 100 ms later on the switch's queue. If the float tag or its
                    // layout is still null by then, the safe calls skip the view update but the
                    // flag still flips.
                    textView.postDelayed({
                        fpsFlag = !fpsFlag
                        if (fpsFlag) {
                            // Clearing any pending tick before starting keeps repeated on-toggles
                            // from stacking two self-rescheduling chains.
                            fpsHandler.removeMessages(1)
                            // Takes one sample right away so the overlay shows a value before the
                            // first handler tick a second later.
                            FilterUtils.getFps { fps ->
                                SharedPrefsStore.getFloatTag("sightBeadFloatTagFps")?.config?.layoutView?.findViewById<AppCompatTextView>(R.id.tv_fps)?.text = "FPS帧率：$fps"
                            }
                            fpsHandler.sendEmptyMessageDelayed(1, 1000)
                            SharedPrefsStore.getFloatTag("sightBeadFloatTagFps")?.config?.layoutView?.findViewById<AppCompatTextView>(R.id.tv_fps)?.visibility = View.VISIBLE
                            if (textView is AppCompatTextView) {
                                textView.text = "FPS已开启"
                                // Red #CE0000 marks an active switch, matching the value color
                                // used in setupViews; the off branch restores black.
                                textView.setTextColor(Color.parseColor("#CE0000"))
                            }
                        } else {
                            // Removing the pending tick ends the chain, because FpsHandler
                            // reschedules only from inside a handled tick.
                            fpsHandler.removeMessages(1)
                            if (textView is AppCompatTextView) {
                                textView.text = "开启监控"
                                textView.setTextColor(Color.parseColor("#000000"))
                            }
                            SharedPrefsStore.getFloatTag("sightBeadFloatTagFps")?.config?.layoutView?.findViewById<AppCompatTextView>(R.id.tv_fps)?.visibility = View.GONE
                        }
                    }, 100L)
                } else {
                    // The flag is left untouched here, so once permission exists the next tap
                    // turns the entry on.
                    SightBeadPermissionChecker.instance?.requestPermission(activity)
                }
            }
        }
    }

    /**
     * CORE开启按钮设置
     */
    private val coreClick by lazy {
        View.OnClickListener { textView ->
            throttleClick(textView, false, 300L)
            val activity = activity
            if (activity != null) {
                if (SightBeadPermissionChecker.instance?.hasPermission(activity) == true) {
                    OverlaySightLauncher.openOverlay(activity)
                    textView.postDelayed({
                        coreFlag = !coreFlag
                        if (coreFlag) {
                            // The entry is shown through cpuView(), but the off branch hides
                            // tv_rom through the float tag layout instead.
                            OverlaySightLauncher.cpuView()?.visibility = View.VISIBLE
                            OverlaySightLauncher.cpuView()?.let { coreView ->
                                // 获取CPU核心数
                                var cpuCoreNum = 0
                                try {
                                    // Counts the entries in /sys/devices/system/cpu/ accepted by
                                    // CpuFilter; eight matches display "CORE核心：8". listFiles
                                    // returns null for an unreadable directory, and the resulting
                                    // exception is swallowed, leaving 0.
                                    cpuCoreNum = File("/sys/devices/system/cpu/").listFiles(FilterUtils.CpuFilter()).size
                                } catch (e: Exception) {
                                }
                                coreView.text = "CORE核心：$cpuCoreNum"
                            }
                            if (textView is AppCompatTextView) {
                                textView.text = "CORE已开启"
                                textView.setTextColor(Color.parseColor("#CE0000"))
                            }
                        } else {
                            SharedPrefsStore.getFloatTag("sightBeadFloatTagFps")?.config?.layoutView?.findViewById<AppCompatTextView>(R.id.tv_rom)?.visibility = View.GONE
                            if (textView is AppCompatTextView) {
                                textView.text = "开启监控"
                                textView.setTextColor(Color.parseColor("#000000"))
                            }
                        }
                    }, 100L)
                } else {
                    SightBeadPermissionChecker.instance?.requestPermission(activity)
                }
            }
        }
    }

    /**
     * 分辨率开启按钮设置
     */
    private val resolutionClick by lazy {
        View.OnClickListener { textView ->
            throttleClick(textView, false, 300L)
            val activity = activity
            if (activity != null) {
                if (SightBeadPermissionChecker.instance?.hasPermission(activity) == true) {
                    OverlaySightLauncher.openOverlay(activity)
                    textView.postDelayed({
                        resolutionFlag = !resolutionFlag
                        if (resolutionFlag) {
                            OverlaySightLauncher.resolutionView()?.visibility = View.VISIBLE
                            // Shows the AppInfo dimensions as "width * height", for example "1080
                            // * 2400".
                            OverlaySightLauncher.resolutionView()?.text = "分辨率    ：" + "${AppInfo.width()} * ${AppInfo.height()}"
                            if (textView is AppCompatTextView) {
                                textView.text = "分辨率已开启"
                                textView.setTextColor(Color.parseColor("#CE0000"))
                            }
                        } else {
                            SharedPrefsStore.getFloatTag("sightBeadFloatTagFps")?.config?.layoutView?.findViewById<AppCompatTextView>(R.id.tv_fenbianlv)?.visibility = View.GONE
                            if (textView is AppCompatTextView) {
                                textView.text = "开启监控"
                                textView.setTextColor(Color.parseColor("#000000"))
                            }
                        }
                    }, 100L)
                } else {
                    SightBeadPermissionChecker.instance?.requestPermission(activity)
                }
            }
        }
    }

    /**
     * 温度开启按钮设置
     */
    private val tempClick by lazy {
        View.OnClickListener { textView ->
            throttleClick(textView, false, 300L)
            val activity = activity
            if (activity != null) {
                if (SightBeadPermissionChecker.instance?.hasPermission(activity) == true) {
                    OverlaySightLauncher.openOverlay(activity)
                    textView.postDelayed({
                        tempFlag = !tempFlag
                        if (tempFlag) {
                            // The on branch writes a fixed label ending in the literal text
                            // "null"; no temperature is read here.
                            OverlaySightLauncher.tempView()?.text = "电池温度：null"
                            OverlaySightLauncher.tempView()?.visibility = View.VISIBLE
                            if (textView is AppCompatTextView) {
                                textView.text = "温度已开启"
                                textView.setTextColor(Color.parseColor("#CE0000"))
                            }
                        } else {
                            SharedPrefsStore.getFloatTag("sightBeadFloatTagFps")?.config?.layoutView?.findViewById<AppCompatTextView>(R.id.tv_wendu)?.visibility = View.GONE
                            if (textView is AppCompatTextView) {
                                textView.text = "开启监控"
                                textView.setTextColor(Color.parseColor("#000000"))
                            }
                        }
                    }, 100L)
                } else {
                    SightBeadPermissionChecker.instance?.requestPermission(activity)
                }
            }
        }
    }

    override fun initArguments(bundle: Bundle?) {}
    override fun setupViews() {
        // Each info cell joins a black label with a red value through buildRichText. Label parts
        // pass 10 as the first RichText argument and values pass 11, or 12 in the CPU cells, whose
        // labels use one newline instead of two.
        viewBinding.tvPhoneBandDetail.text = ViewBindingUtils.buildRichText(listOf(RichText(10, "手机型号\n\n", "#000000", true),
            RichText(11, Build.MODEL, "#CE0000", true)))
        // getCpuTemperature returns null when no thermal zone matches or the file is empty, and
        // the cell then reads "Unknown".
        viewBinding.tvPhoneCpu.text = ViewBindingUtils.buildRichText(listOf(RichText(10, "CPU温度\n\n", "#000000", true), RichText(11, getCpuTemperature() ?: "Unknown", "#CE0000", true)))
        viewBinding.tvPhoneAndroid.text = ViewBindingUtils.buildRichText(listOf(RichText(10, "系统版本\n\n", "#000000", true), RichText(11, Build.VERSION.RELEASE, "#CE0000", true)))
        viewBinding.tvPhoneBand.text = ViewBindingUtils.buildRichText(listOf(RichText(10, "手机品牌\n\n", "#000000", true), RichText(11, Build.BRAND, "#CE0000", true)))
        viewBinding.tvCpuXinghao.text = ViewBindingUtils.buildRichText(listOf(RichText(10, "CPU型号\n", "#000000", true), RichText(12, Build.HARDWARE, "#CE0000", true)))
        viewBinding.tvCpuJiagou.text = ViewBindingUtils.buildRichText(listOf(RichText(10, "CPU架构\n", "#000000", true), RichText(12, Build.CPU_ABI, "#CE0000", true)))
        // readCpuFreq returns "0" on any failure, so the cell shows "0MHz". A file value of
        // 1804800 kHz shows as "1804.8MHz".
        viewBinding.tvCpuMax.text = ViewBindingUtils.buildRichText(listOf(RichText(10, "CPU最高频率\n", "#000000", true), RichText(12, readCpuFreq("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq") + "MHz", "#CE0000", true)))
        viewBinding.tvCpuMin.text = ViewBindingUtils.buildRichText(listOf(RichText(10, "CPU最低频率\n", "#000000", true), RichText(12, readCpuFreq("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq") + "MHz", "#CE0000", true)))
        Choreographer.getInstance().postFrameCallback { }
        (viewBinding.includeFps0.tvTitle as AppCompatTextView).text = "FPS实时数据"
        viewBinding.includeFps1.ivIcon.setImageResource(com.quatevel.monster.R.drawable.icon_dianchi)
        (viewBinding.includeFps1.tvTitle as AppCompatTextView).text = "电池温度数据"
        viewBinding.includeFps2.ivIcon.setImageResource(com.quatevel.monster.R.drawable.icon_fenbianlv)
        (viewBinding.includeFps2.tvTitle as AppCompatTextView).text = "分辨率数据"
        viewBinding.includeFps3.ivIcon.setImageResource(com.quatevel.monster.R.drawable.icon_rom_size)
        (viewBinding.includeFps3.tvTitle as AppCompatTextView).text = "ROM存储数据"
        // Row 0 toggles FPS, row 1 temperature, row 2 resolution and row 3, titled for ROM
        // storage, the core count.
        viewBinding.includeFps0.tvSwitch.setOnClickListener(fpsClick)
        viewBinding.includeFps1.tvSwitch.setOnClickListener(tempClick)
        viewBinding.includeFps2.tvSwitch.setOnClickListener(resolutionClick)
        viewBinding.includeFps3.tvSwitch.setOnClickListener(coreClick)
        viewBinding.viewFirst.setOnClickListener(permissionClick)
        viewBinding.viewSecond.setOnClickListener(permissionClick)
        viewBinding.viewThird.setOnClickListener(permissionClick)
        viewBinding.viewFourth.setOnClickListener(permissionClick)
        viewBinding.ivStartGame.setOnClickListener { }
        viewBinding.ivAbout.setOnClickListener { }

        // The ad loads only when the in-store config reports true and the fragment is still
        // attached to an activity.
        if (InStoreChecker.config.hasRealInStore()) {
            val activity = activity
            if (activity != null) {
                AdContainerLoader.loadAd({ }, activity, false, { }, { }, true)
            }
        }
    }

    /**
     * 读取thermal_zone0温度，读取失败返回Unknown
     */
    private fun getCpuTemperature(): String? {
        // Collects the text of a FileNotFoundException, but the list is never returned, so callers
        // only see "Unknown".
        val errors = ArrayList<String>()
        var reader: BufferedReader? = null
        try {
            // A null from listFiles fails the cast to Array<File> with an exception caught below,
            // which yields "Unknown".
            val files = File("/sys/class/thermal/").listFiles(ThermalZoneFilter()) as Array<File>
            // No matching zone returns null rather than "Unknown"; setupViews maps both to the
            // same text.
            if (files.size <= 0) {
                return null
            }
            // Reads thermal_zone0 whatever zones the filter matched; only the count of matches was
            // checked.
            reader = BufferedReader(FileReader("/sys/class/thermal/thermal_zone0/temp"))
            val line = reader.readLine() ?: return null
            val temperature = line.toLong()
            // The file holds millidegrees, so 42500 becomes "42.5°C". Negative readings return the
            // differently spelled "Unknow".
            return if (temperature < 0L) "Unknow" else "${(temperature / 1000.0).toFloat()}°C"
        } catch (e: FileNotFoundException) {
            errors.add(e.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // Reached only after one of the catch blocks has handled an exception.
        return "Unknown"
    }

    /**
     * 读取CPU频率(kHz)并换算为MHz，读取失败返回0
     */
    private fun readCpuFreq(path: String): String {
        var freq: String
        try {
            val reader = BufferedReader(FileReader(path))
            // A null first line or non-numeric text throws inside toInt and ends up as "0".
            // String.format uses the default locale, so the decimal separator may be a comma;
            // 300000 kHz becomes "300.0".
            freq = String.format("%.1f", reader.readLine().toInt() / 1000.0)
            try {
                reader.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            freq = "0"
        }
        return freq
    }

    /**
     * Built only if the fragment has a context at first access. The callback starts
     * TaskDetailActivity from the current activity, and does nothing if the fragment has been
     * detached by then.
     */
    private val floatMonitor: FpsMonitor? by lazy {
        context?.let {
            FpsMonitor(it) {
                activity?.startActivity(
                    Intent(
                        activity,
                        TaskDetailActivity::class.java
                    )
                )
            }
        }
    }


    override fun initListeners() {}

    override fun getRootView(): ConstraintLayout {
        // First access here triggers the lazy inflation and binding.
        return viewBinding.root
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only request code 8002 returning RESULT_OK. On API 23 and above it rechecks
        // overlay permission; below that nothing happens.
        if (resultCode == Activity.RESULT_OK && requestCode == 8002) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(activity)) {
                    ToastUtil.show("权限授予失败，无法开启悬浮窗，可手动到系统菜单开启。")
                } else {
                    OverlaySightLauncher.openOverlay(activity)
                }
            }
        }
    }

    override fun onDestroy() {
        // FpsHandler is an inner class tied to the main looper, so pending ticks are cleared
        // before the fragment goes away to stop them writing to the overlay afterwards.
        fpsHandler.removeMessages(1)
        super.onDestroy()
    }

    /**
     * 使用handle在主线程每秒发起一次fps监控
     */
    @SuppressLint("HandlerLeak")
    inner class FpsHandler : Handler(Looper.getMainLooper()) {
        //FPS悬浮窗数据更新
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only what == 1 is handled; any other message is ignored. fpsHandler is the same lazy
            // instance as this handler, so removeMessages(1) elsewhere also cancels the tick
            // queued here.
            if (msg.what == 1) {
                // The next tick is queued before sampling, so exactly one pending what=1 message
                // exists each second until fpsClick or onDestroy calls removeMessages(1).
                fpsHandler.sendEmptyMessageDelayed(1, 1000)
                // 开启监控
                FilterUtils.getFps { fps ->
                    SharedPrefsStore.getFloatTag("sightBeadFloatTagFps")?.config?.layoutView?.findViewById<AppCompatTextView>(R.id.tv_fps)?.text = "FPS帧率：$fps"
                }
            }
        }
    }
}
