/*
 * Builds a home screen in setupViews: a looping PAG background, six option views that all call
 * checkPermissionAndModify, and, when InStoreChecker reports a real in-store state, a bouncing ad
 * entry point plus an automatic ad load. checkPermissionAndModify first requires the storage and
 * phone-state permissions. With them granted, it runs fileReplace if pendingReplace is set, shows
 * an ad-unlock dialog in the in-store case, or otherwise shows two toasts 200 ms apart.
 * pendingReplace is the only state carried between calls, and fileReplace clears it before
 * branching on the API level.
 */
package com.quatevel.qualitymonster.home.fragment.fake

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import ads.AdContainerLoader
import ads.InStoreChecker
import appinfo.AppInfo
import callback.PermissionSettingsClickListener
import callback.RealInStoreCallback
import callback.RealInStoreFailureCallback
import callback.ResultCallbackSingleton
import com.quatevel.qualitymonster.base.fragment.BaseFragment
import databinding.FakeHomeBinding
import dialog.DialogNegativeListener
import dialog.DialogPositiveListener
import dialoglistener.DialogCancelListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtil
import util.ViewBindingUtils

class FakeHomeFragment : BaseFragment() {

    /**
     * Inflated lazily on first access, so setupViews and getRootLayout share one binding for this
     * fragment object.
     */
    val binding: FakeHomeBinding by lazy {
        FakeHomeBinding.inflate(layoutInflater)
    }

    /**
     * When true, the next permitted click runs fileReplace instead of the ad dialog or toasts.
     */
    var pendingReplace: Boolean = false

    override fun setupViews() {
        // Skips restarting the background if setupViews runs again while it is still playing.
        if (!binding.pagHome.isPlaying){
            binding.pagHome.setPath("assets://match_home_bg.pag")
            // 设置重复播放次数 为循环播放
            binding.pagHome.setRepeatCount(-1)
            // 播放
            binding.pagHome.play()
        }
        // 快捷替换
        binding.tvQuickStart.setOnClickListener {
            checkPermissionAndModify()
        }
        // 无卡顿120帧
        binding.viewFlu120.setOnClickListener {
            checkPermissionAndModify()
        }
        // 超清120帧
        binding.viewUhd120.setOnClickListener {
            checkPermissionAndModify()
        }
        // 抗锯齿120帧
        binding.viewAnti120.setOnClickListener {
            checkPermissionAndModify()
        }
        // 超强音效
        binding.viewSuperSound.setOnClickListener {
            checkPermissionAndModify()
        }
        // 所有权限
        binding.viewUnlockAll.setOnClickListener {
            checkPermissionAndModify()
        }

        //Free T
        if(InStoreChecker.instance.hasRealInStore()){
            //展示广告位子
            binding.ivFreeTBall.visibility = View.VISIBLE
            binding.tvFreeCrd.visibility = View.VISIBLE
            //控制按钮-点击
            binding.ivFreeTBall.setOnClickListener {
                // Passes no activity here, unlike the automatic load below, which runs only when
                // activity is non-null.
                AdContainerLoader.load(ResultCallbackSingleton, null, true, RealInStoreFailureCallback(this),  RealInStoreCallback(this), false)
            }
            //动画
            startBounceAnimation(binding.ivFreeTBall)
            startBounceAnimation(binding.tvFreeCrd)
        }else{
            //隐藏广告位
            binding.ivFreeTBall.visibility = View.GONE
            binding.tvFreeCrd.visibility = View.GONE
        }


        // Checked separately so an ad load starts on every setupViews call while in-store, with no
        // click needed.
        if(InStoreChecker.instance.hasRealInStore()){
            val activity: FragmentActivity? = activity
            activity?.let {
                AdContainerLoader.load(ResultCallbackSingleton, it, false, RealInStoreCallback(this), RealInStoreFailureCallback(this), true)
            }

        }


        binding.tvAppName.text= AppInfo.appName()
    }

    /**
     * Loops a 0→20→0 vertical shift once per second; TRANSLATION_Y is in pixels, so the 20 is not
     * scaled by screen density.
     */
    fun startBounceAnimation(view: View) {
        // 创建一个从0到20dp（模拟向下弹动）再回到0dp的属性动画
        val translationY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, 20f, 0f)
        // 创建动画
        val bounceAnimator = ObjectAnimator.ofPropertyValuesHolder(view, translationY)
        // 设置动画的持续时间和插值器（可选）
        bounceAnimator.duration = 1000 // 1秒
        bounceAnimator.interpolator = LinearInterpolator() // 设置为线性插值器以实现连续动画
        // 设置动画为无限循环
        bounceAnimator.repeatCount = ObjectAnimator.INFINITE
        // 启动动画
        bounceAnimator.start()
        // 视图脱离窗口时停止动画，重新附着时继续
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // isStarted is false after cancel, so reattaching restarts from the first frame,
                // while a still-running animator is left alone.
                if (!bounceAnimator.isStarted) bounceAnimator.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                bounceAnimator.cancel()
            }
        })
    }

    /**
     * The first call here inflates the layout through the lazy binding.
     */
    override fun getRootLayout(): ConstraintLayout = binding.root

    fun checkPermissionAndModify() {
        // All three permissions must be granted; if any one is missing, the settings dialog is
        // shown instead.
        if (hasPermissions(
                activity, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                )
            )
        ) {
            // A pending replace takes priority and returns early, so neither the ad dialog nor the
            // toasts appear.
            if (pendingReplace) {
                fileReplace()
                return
            }
            if(InStoreChecker.instance.hasRealInStore()){
                //展示广告
                val builder = AlertDialog.Builder(context)
                builder.setTitle("修改帧率")
                builder.setMessage("观看广告，即可修改当前帧率。")
                // Back press does not dismiss it, so it closes only through one of its two
                // buttons.
                builder.setCancelable(false)
                builder.setPositiveButton("立即解锁", DialogPositiveListener(2,this))
                builder.setNegativeButton("放弃解锁", DialogNegativeListener(5))
                builder.show()
            }else{
                ToastUtil.show("配置中...")
                // GlobalScope is not tied to the fragment, so the second toast still appears after
                // 200 ms even if the fragment is gone; withContext puts it on the main thread.
                GlobalScope.launch {
                    delay(200)
                    withContext(Dispatchers.Main){
                        ToastUtil.show("恭喜😄改配置已经生效。")
                    }
                }
            }

        } else {
            // With no context attached, no dialog is shown.
            context?.let { ctx ->
                val builder = androidx.appcompat.app.AlertDialog.Builder(ctx)
                builder.setMessage("授权存储权限,解锁专业画质")
                // There is no negative button, so only cancelling, such as a back press, reaches
                // DialogCancelListener.
                builder.setOnCancelListener(DialogCancelListener(7))
                    .setPositiveButton("去授权", PermissionSettingsClickListener(this, 0))
                builder.create()
                builder.show()

            }
        }
    }

    /**
     * 文件操作
     */
    fun fileReplace() {
        // Cleared before any work, so the next click goes through the permission and ad flow again
        // rather than replacing twice.
        pendingReplace = false
        // Android 10 and above use replaceFileScoped; older versions go through runOnActivity,
        // whose boolean result picks the toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
           replaceFileScoped()
        }else{
            GlobalScope.launch {
                ViewBindingUtils.runOnActivity(activity, { result ->
                    if (result) {
                        ToastUtil.show("配置成功,请重启")
                    } else {
                        ToastUtil.show("你的机型正在积极适配中~😝")
                    }
                },false)
            }

        }
    }

    /**
     * The bundle is ignored; this fragment reads no arguments.
     */
    override fun onBundleReady(bundle: Bundle?) {
    }

    /**
     * Nothing is released here; the bounce animators stop through their detach listeners.
     */
    override fun onRelease() {
    }


}
