/*
 * Base splash activity that fixes the setup order in onCreate: dark status-bar text, the
 * subclass's layout, lifecycle observer registration, entry into AppInfo.spareList, then initViews
 * and initData. onCreate, onResume and onDestroy are final, so subclasses hook in only through the
 * abstract methods. onDestroy undoes the observer and list registration and closes the lazily
 * created loading dialog.
 */
package com.daldafen.quality.box.activity.splash

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.device.AppInfo
import androidx.activity.result.contract.ActivityResultContracts
import com.gyf.immersionbar.ImmersionBar
import com.daldafen.module_business_base.lifecycle.LifeHolder
import dialog.LoadingDialog
import java.lang.ref.WeakReference

/**
 * 开屏页基类
 */
@SuppressLint("CustomSplashScreen")
abstract class BaseSplashActivity : AppCompatActivity() {

    /**
     * 初始化页面和界面
     */
    abstract fun initViews()

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 生命周期持有者
     */
    val lifeHolder by lazy { LifeHolder() }

    /**
     * 请求权限的函数
     */
    val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {

    }

    /**
     * 请求多个权限的函数, item.key = permission item.value = isGranted
     */
    val requestMultiplePermissions = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        for ((_, isGranted) in permissions) {
            if (!isGranted) break
        }
    }

    /**
     * 初始化
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // 内容页面布局
        setContentView(createContentLayout())
        // 生命周期持有者
        lifecycle.addObserver(lifeHolder)
        // 加入 Activity 列表
        AppInfo.spareList.add(this)
        // Runs after setContentView, so subclasses can find their views here; initData runs
        // afterwards, when those views already exist.
        initViews()
        initData()
    }

    /**
     * 当前 Activity 生命周期的弱持有
     */
    final override fun onResume() {
        super.onResume()
        val application = AppInfo.context
        WeakReference(this)
    }

    /**
     * 生命周期结束
     */
    final override fun onDestroy() {
        super.onDestroy()
        // Mirrors the registration in onCreate, so LifeHolder stops receiving events from this
        // activity.
        lifecycle.removeObserver(lifeHolder)
        AppInfo.spareList.remove(this) // 从 Activity 列表移除
        // Because loadingDialog is lazy, reading it here creates the dialog if it was never used
        // before.
        loadingDialog.dismiss()
        loadingDialog.hide()
    }

    /**
     * 为页面提供内容布局
     */
    abstract fun createContentLayout(): ConstraintLayout

    /**
     * 加载框提供器
     */
    val loadingDialog by lazy { LoadingDialog(this) }

    companion object {
        /** 初始化状态 */
        const val INITIAL_STATE = 0 // 初始化状态
    }
}
