/*
 * Provides an abstract fragment base with sealed lifecycle hooks, so subclasses only supply
 * arguments, layout, view setup and data loading. onAttach passes the arguments to readArguments,
 * onCreateView returns createContentLayout, and onViewCreated runs initViews and then initData. A
 * LifeHolder observer is attached to the fragment lifecycle from onCreate until onDestroy. The
 * class also offers permission requests through a stored callback, a pulse animation, and a
 * directory picker; onActivityResult handles the picker result by replacing UserCustom.ini in the
 * chosen tree with a bundled asset.
 */
package com.quatevel.qualitymonster.base.fragment

import dialog.ContextDialog
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.quatevel.qualitymonster.base.lifecycle.LifeHolder
import com.quatevel.qualitymonster.home.fragment.HomeFragment
import storage.DocumentResolver
import loading.LoadingDialog
import toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 封装的Fragment基类
 */
abstract class BaseFragment : Fragment() {

    /**
     * Created on first access. The same instance is added in onCreate and removed in onDestroy, so
     * it must stay the same object between those two calls.
     */
    val lifeHolder: LifeHolder by lazy {
        return@lazy LifeHolder()
    }
    /**
     * This is null if first read while the fragment has no context. Because lazy caches that null,
     * it then stays null for the fragment's lifetime.
     */
    val contextDialog: ContextDialog? by lazy {
        context?.let { ContextDialog(it) }
    }

    /**
     * Marked final, so subclasses receive arguments only through readArguments. That call happens
     * at attach time, before onCreate and before any view exists.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        readArguments(arguments)
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned here is the one later passed to onViewCreated. A null layout means the
        // fragment has no view, and onViewCreated is not called.
        return createContentLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(lifeHolder)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(lifeHolder)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs before initData, so data loading can rely on the views already being set
        // up.
        initViews()
        initData()
    }

    /**
     * 读取传递进来的参数
     */
    abstract fun readArguments(arguments: Bundle?)

    /**
     * 初始化控件
     */
    abstract fun initViews()

    /**
     * 加载数据
     */
    abstract fun initData()

    /**
     * 创建内容布局View
     */
    abstract fun createContentLayout(): ConstraintLayout?


    //region 权限请求
    var resultCallback: ResultCallback? = null

    fun interface ResultCallback {
        fun onResult(result: Boolean)
    }

    /**
     * Only one callback is held. A second request made before the first result arrives overwrites
     * it, and the earlier caller gets no answer.
     */
    fun requestPermissions(permissions: Array<String>, callback: ResultCallback) {
        this.resultCallback = callback
        permissionLauncher.launch(permissions)
    }

    private val firstLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        resultCallback?.onResult(isGranted)
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the fragment is created, as registerForActivityResult requires.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.isNotEmpty()) {
                resultCallback?.onResult(permissions.values.all { it })
            } else {
                resultCallback?.onResult(false)
            }
        }

    /**
     * 检查是否已经拥有权限
     */
    fun hasAllPermissions(context: Context, permissions: Array<String>): Boolean {
        // Stops at the first permission that is not granted. An empty array returns true.
        permissions.forEach {
            // Checks against requireActivity(), so this throws if the fragment is not attached.
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    it
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }
    //endregion

    fun enterGame() {
        Toaster.show("正在进入游戏...")
        // After a 300 ms delay, hides the loading dialog on the main thread. activity is read at
        // that moment and may be null by then.
        GlobalScope.launch {
            delay(300)
            withContext(Dispatchers.Main) {
                LoadingDialog.setVisible(activity, false)
            }
        }
    }

    @SuppressLint("Recycle")
    fun playPulseAnimation(
        targetView: View,
        repeat: Boolean? = true,
        duration: Long? = 300L
    ) {
        // 创建缩放动画
        val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 0.8f, 1.0f) // X轴缩放：1->0.8->1
        val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 0.8f, 1.0f) // Y轴缩放：同上
        // Each cycle scales the view from full size down to 80% and back again. With repeat true
        // it loops indefinitely; with false or null it plays once.
        val animator = ObjectAnimator.ofPropertyValuesHolder(targetView, scaleX, scaleY).apply {
            // A null duration falls back to 300 ms, the same value as the default.
            setDuration(duration ?: 300L) // 设置动画时长（毫秒）
            interpolator = LinearInterpolator() // 线性插值器（匀速）
            if (repeat == true) {
                repeatCount = ObjectAnimator.INFINITE // 无限循环
            }
        }

        // 启动动画
        animator.start()
    }

    fun openDataTree() {
        // Returns without doing anything below Android 10 (API 29).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        val activity = activity ?: return // 1. 获取Activity上下文
        val useGlobal = HomeFragment.useGlobalPackage
        try {
            // 2. 定义初始URI（根据Android 12L+调整路径）
            val initialUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                // From API 32 the picker opens inside one package's data folder, chosen by
                // useGlobalPackage being exactly true; null counts as false. Below API 32 it opens
                // at the data root.
                if (useGlobal == true) "content://com.android.externalstorage.documents/document/primary%3AAndroid%2Fdata%2Fcom.tencent.ig"
                else "content://com.android.externalstorage.documents/document/primary%3AAndroid%2Fdata%2Fcom.tencent.tmgp.pubgmhd"

            } else {
                "content://com.android.externalstorage.documents/document/primary%3AAndroid%2Fdata"
            }

            // 3. 创建Intent并设置必要参数
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
                // 设置初始目录URI
                putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(initialUri))

                // 设置权限标志（持久化读写权限）
                addFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                )
            }

            // 4. 启动文件选择器（目录选择模式）
            activity.startActivityForResult(intent, 6666)
        }catch (e:Exception){
            // Any failure to launch the picker, such as no activity able to handle the intent, is
            // only logged.
            e.printStackTrace()
        }
    }

    //目录选择后回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code 6666 matches the one used in openDataTree, where the picker is started
        // on the activity rather than on the fragment.
        if (requestCode == 6666 && resultCode == android.app.Activity.RESULT_OK && data != null) {
            val treeUri = data.data ?: return
            activity?.apply {
                val takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                // Persists the read and write grant, so the chosen tree stays accessible in later
                // sessions without picking it again.
                contentResolver.takePersistableUriPermission(treeUri, takeFlags)
            }
            context?.apply {
                val rootNode = DocumentResolver.resolve(this, treeUri, HomeFragment.useGlobalPackage)
                rootNode?.let { node ->
                    if (node.exists()) {
                        // Any existing UserCustom.ini is deleted first, so that createFile makes a
                        // file with exactly that name rather than a renamed duplicate.
                        val existingFile = node.findFile("UserCustom.ini")
                        if (existingFile != null && existingFile.exists()) {
                            existingFile.delete()
                        }
                        val mimeType = "*/*"
                        val newFileNode = node.createFile(mimeType, "UserCustom.ini")
                        if (newFileNode != null && newFileNode.exists()) {
                            try {
                                val inputStream=activity?.assets?.open("quality/UHD120.ini")
                                val outputStream=activity?.contentResolver?.openOutputStream(newFileNode.uri)
                                // Copies the asset in 1 KB chunks until read returns -1. Only
                                // bytesRead bytes of each chunk are written; for example, a
                                // 2500-byte asset is written as 1024, 1024 and 452 bytes.
                                val buffer = ByteArray(1024)
                                var bytesRead: Int
                                if (inputStream != null) {
                                    // 从输入流读取数据并写入输出流
                                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                                        outputStream?.write(buffer, 0, bytesRead)
                                    }
                                    // 关闭流
                                    outputStream?.flush()
                                    inputStream.close()
                                }
                                outputStream?.close()
                                Toaster.show("配置成功,请重启~😝")
                            } catch (e: Exception) {
                                // Any I/O failure is only logged, and the success message is
                                // skipped.
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        val INITIAL_STATE=0
    }
}
