/*
 * Shows one web page inside the activity. initData reads the title and URL from the "page_title"
 * and "page_url" intent extras. initView, which BaseActivity.onCreate runs next, sets the title
 * and wires the back button to finish(). It then plugs activity-bound delegates into the lazily
 * made WebView clients, configures the WebView settings and loads the URL.
 */
package com.daldafen.module_business_base.activity

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import app.webview.DefaultViewState
import app.webview.WebViewClientDelegate
import bindings.WebViewBinding

class WebViewActivity : BaseActivity() {
    val webViewClient by lazy { WebViewClientDelegate() }

    val webChromeClient by lazy { DefaultViewState() }
    /**
     * First read by getRootLayout() inside BaseActivity.onCreate, so the binding is built then,
     * before initData and initView use it.
     */
    val viewBinding by lazy(WebViewBindingFactory(this))
    override fun getRootLayout(): ConstraintLayout = viewBinding.root

    var pageTitle: String? = null
    var pageUrl: String? = null

    override fun initData() {
        pageTitle = intent.getStringExtra("page_title")
        pageUrl = intent.getStringExtra("page_url")
    }

    override fun initView() {
        viewBinding.run {
            titleView.text = pageTitle
            backButton.setOnClickListener { finish() }
            // 设置WebViewClient
            webViewClient.delegate = WebViewActivityClient(this@WebViewActivity)
            webView.webViewClient = webViewClient
            // 设置WebChromeClient
            webChromeClient.delegate = WebViewChromeClient(this@WebViewActivity)
            webView.webChromeClient = webChromeClient
            webView.settings?.apply {
                // https页面中不加载http脚本和框架,http图片和音视频照常加载
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                javaScriptCanOpenWindowsAutomatically = true // 支持通过JS打开新窗口
                setSupportMultipleWindows(true) // 设置是否支持多窗口。如果设置为true，主程序要实现onCreateWindow(WebView, boolean, boolean, Message) (android.webkit.WebView.WebViewTransport, Message)
                loadWithOverviewMode = true // 缩放至屏幕的大小
                // getDir creates the app-private directory if needed, so database and geolocation
                // data stay under this app's data folder.
                databasePath = this@WebViewActivity.run { getDir("webData", MODE_PRIVATE).path } // 数据库路径
                setGeolocationEnabled(true)
                setGeolocationDatabasePath(this@WebViewActivity.run { getDir("webGeo", MODE_PRIVATE).path })
                // textZoom 100 keeps page text at 100% whatever the system font scale.
                // LOAD_NO_CACHE below makes every load fetch from the network.
                textZoom = 100
                pluginState = WebSettings.PluginState.ON_DEMAND

                //开启JavaScript
                javaScriptEnabled = true
                //支持通过JS打开新窗口
                javaScriptCanOpenWindowsAutomatically = true
                //缓存模式
                cacheMode = WebSettings.LOAD_NO_CACHE
                //开启 Dom storage API 功能 默认情况下是 false
                domStorageEnabled = true
                //开启 database storage API 功能
                databaseEnabled = true

                //可以读取文件
                allowFileAccess = true
                //是否保存密码
                savePassword = true
                //是否支持缩放
                setSupportZoom(false)
                builtInZoomControls = true

                //支持内容重新布局
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
                //自适应屏幕
                useWideViewPort = true
            }
            // 关闭WebView调试
            WebView.setWebContentsDebuggingEnabled(false)
            webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

            // 启用WebView获取焦点，以便接收键盘事件
            webView.requestFocusFromTouch()
            // A missing page_url extra leaves the WebView empty.
            pageUrl?.let {
                webView.loadUrl(it)
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Only calls super, so BaseActivity's environment checks still run on every resume.
     */
    override fun onResume() {
        super.onResume()
    }
}
