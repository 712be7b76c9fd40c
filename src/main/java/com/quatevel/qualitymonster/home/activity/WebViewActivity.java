/*
 * Shows one web page inside the app. The title and URL come from the page_title and page_url
 * Intent extras, which readIntentExtras stores; it must run before initWebView, because
 * initWebView reads both. initWebView fills in the title, attaches the custom page and chrome
 * clients with listeners bound to this activity, configures the WebView settings and loads the URL
 * last. Resume and pause report the page to the analytics library.
 */
package com.quatevel.qualitymonster.home.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.i_2;
import com.umeng.analytics.MobclickAgent;
import com.quatevel.qualitymonster.base.widget.LollipopFixedWebView;

import e6.Function0;

import f6.Intrinsics;
import f6.Lambda;

import n4.BaseActivity;

import a0.ViewBindingUtils;

import s4.CustomChromeClient;
import s4.CustomWebClient;

import s5.Lazy;

import t4.ActivityWebviewBinding;

import w4.WebChromeListener;
import w4.WebViewPageListener;

/**
 * @description: 内嵌Webview
 */
public final class WebViewActivity extends BaseActivity {
    /**
     * Either one stays null when its extra is absent: a null title shows as empty text, and a null
     * URL leaves the WebView unloaded.
     */
    public String pageTitle, pageUrl;

    /**
     * Each field wraps a no-argument factory given to ViewBindingUtils.lazy, and the code reads it
     * through getValue.
     */
    public final Lazy binding;
    public final Lazy webClient;
    public final Lazy chromeClient;

    public WebViewActivity() {
        // Looks up the three required children in order and sets missingId before each lookup, so
        // the exception names the first view that is absent. If iv_back exists but tv_page_title
        // does not, the message names tv_page_title and web_view is never searched.
        final class BindingInflater extends Lambda<ActivityWebviewBinding> implements Function0<ActivityWebviewBinding> {
            BindingInflater() {
                super(0);
            }

            @Override // e6.Function0
            public ActivityWebviewBinding invoke() {
                // The layout is inflated with no parent and is not attached here; initRootView
                // returns its root.
                View view = WebViewActivity.this.getLayoutInflater()
                        .inflate(com.quatevel.monster.R.layout.activity_webview, null, false);
                int missingId = com.quatevel.monster.R.id.iv_back;
                AppCompatImageView ivBack = (AppCompatImageView) ViewBindingUtils.findChildViewById(com.quatevel.monster.R.id.iv_back, view);
                if (ivBack != null) {
                    missingId = com.quatevel.monster.R.id.tv_page_title;
                    AppCompatTextView tvPageTitle = (AppCompatTextView) ViewBindingUtils.findChildViewById(com.quatevel.monster.R.id.tv_page_title, view);
                    if (tvPageTitle != null) {
                        missingId = com.quatevel.monster.R.id.web_view;
                        LollipopFixedWebView webView = (LollipopFixedWebView) ViewBindingUtils.findChildViewById(com.quatevel.monster.R.id.web_view,
                                view);
                        if (webView != null) {
                            // The root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            return new ActivityWebviewBinding((ConstraintLayout) view, ivBack, tvPageTitle, webView);
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        binding = ViewBindingUtils.lazy(new BindingInflater());
        webClient = ViewBindingUtils.lazy(WebClientFactory.INSTANCE);
        chromeClient = ViewBindingUtils.lazy(ChromeClientFactory.INSTANCE);
    }

    @Override // n4.BaseActivity
    public void readIntentExtras() {
        this.pageTitle = getIntent().getStringExtra("page_title");
        this.pageUrl = getIntent().getStringExtra("page_url");
    }

    @Override // n4.BaseActivity
    public void initWebView() {
        getBinding().tvPageTitle.setText(this.pageTitle);
        getBinding().ivBack.setOnClickListener(new i_2(6, this));

        //自定义的webviewClient
        CustomWebClient customWebClient = (CustomWebClient) this.webClient.getValue();
        // Both listeners are set before loadUrl runs at the end of this method, so the first page
        // load already has them to report to.
        customWebClient.listener = new WebViewPageListener(this);
        getBinding().webView.setWebViewClient((CustomWebClient) this.webClient.getValue());

        CustomChromeClient customChromeClient = (CustomChromeClient) this.chromeClient.getValue();
        customChromeClient.listener = new WebChromeListener(this);
        getBinding().webView.setWebChromeClient((CustomChromeClient) this.chromeClient.getValue());

        WebSettings webSettings = getBinding().webView.getSettings();
        if (webSettings != null) {
            // MIXED_CONTENT_COMPATIBILITY_MODE: inside https pages, http scripts and frames do not
            // load; http images and media still do.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            // Because multiple windows are supported, window requests from scripts go to the
            // chrome client's onCreateWindow instead of loading in the current view.
            webSettings.setSupportMultipleWindows(true);
            webSettings.setLoadWithOverviewMode(true);
            // 20971520 bytes is 20 × 1024 × 1024, which is 20 MiB.
            webSettings.setAppCacheMaxSize(20971520L);

            // getDir creates each private directory under the app's data folder if it is missing,
            // so the app cache, web databases and geolocation data each get their own path.
            String cacheDirPath = getDir("webCache", MODE_PRIVATE).getPath();
            webSettings.setAppCachePath(cacheDirPath);
            webSettings.setDatabasePath(getDir("webData", MODE_PRIVATE).getPath());
            webSettings.setGeolocationEnabled(true);
            webSettings.setGeolocationDatabasePath(getDir("webGeo", MODE_PRIVATE).getPath());

            // Text zoom is fixed at 100 percent. LOAD_NO_CACHE below makes the WebView load from
            // the network instead of from cached copies.
            webSettings.setTextZoom(100);
            webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setAppCacheEnabled(true);
            // With file access off, file: URLs other than app assets and resources do not load, so
            // page_url has to be a network URL.
            webSettings.setAllowFileAccess(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setSavePassword(true);
            webSettings.setSupportZoom(false);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webSettings.setUseWideViewPort(true);
        }
        // This call is static, so it applies to every WebView in the process and keeps remote
        // debugging off for all of them.
        WebView.setWebContentsDebuggingEnabled(false);
        getBinding().webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // 保证浏览器能够获得焦点
        getBinding().webView.requestFocusFromTouch();
        // 加载指定网址
        String str = this.pageUrl;
        if (str != null) {
            getBinding().webView.loadUrl(str);
        }
    }

    @Override // n4.BaseActivity
    public ConstraintLayout initRootView() {
        ConstraintLayout constraintLayout = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.root");
        return constraintLayout;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("内嵌web页面");
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume and onPause pass the same page name, so the analytics library can pair each
        // start with the end that follows it.
        MobclickAgent.onPageStart("内嵌web页面");
    }

    public final ActivityWebviewBinding getBinding() {
        return (ActivityWebviewBinding) this.binding.getValue();
    }
}
