/*
 * Shows the About screen, with a logo chosen by store checks, a title, a version line and two text
 * links, and reports the page to the analytics SDK. The view binding is built by
 * BindingInitializer on the first getViewBinding call, which both setupViews and getRootLayout go
 * through, so every later call reuses the same inflated layout. Tapping the version expands it to
 * show the version, code and channel. Tapping the logo logs an event and, when
 * InStoreChecker.hasRealInStore() is true, stores open_local_state in the "data" preferences.
 */
package com.quatevel.qualitymonster.home.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.e_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.c;
import com.umeng.analytics.MobclickAgent;
import com.quatevel.monster.R;

import app.AppInfo;

import click.LambdaClickListener;

import databinding.ActivityAboutBinding;

import functions.Function0;

import handlers.AboutClickListener;

import manager.InStoreChecker;

import runtime.Lazy;
import runtime.Unit;

import toast.ToastUtil;

import ui.BaseActivity;

import utils.ViewBindingUtils;

public final class AboutActivity extends BaseActivity {

    public final Lazy binding = ViewBindingUtils.lazy(new BindingInitializer());

    @Override
    public final void onInitialize() {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void setupViews() {
        // There are three logo choices. When isHuawei is true, hasInStoreWithLocalOpen selects
        // icon_launcher_huawei and its absence selects huawei_logo; any other build gets
        // icon_launcher.
        if (AppInfo.isHuawei()) {
            if (InStoreChecker.INSTANCE.hasInStoreWithLocalOpen()) {
                getViewBinding().ivLogo.setBackgroundResource(R.mipmap.icon_launcher_huawei);
            } else {
                ActivityAboutBinding viewBinding = getViewBinding();
                viewBinding.ivLogo.setBackgroundResource(R.mipmap.huawei_logo);
            }
        } else {
            getViewBinding().ivLogo.setBackgroundResource(R.mipmap.icon_launcher);
        }
        getViewBinding().tvPageTitle.setText("关于我们");
        // The initial label shows only the version name. VersionClickAction replaces it with the
        // longer multi-line text on tap.
        getViewBinding().tvVersion.setText(e_2.m("版本号:  V").append(AppInfo.getVersionName()).toString());
        getViewBinding().tvVersion.setOnClickListener(new LambdaClickListener(new VersionClickAction()));
        getViewBinding().ivLogo.setOnClickListener(new LambdaClickListener(new LogoClickAction()));
        // The back and privacy taps share AboutClickListener and are told apart only by the second
        // argument, 0 or 1.
        getViewBinding().ivBack.setOnClickListener(new AboutClickListener(this, 0));
        getViewBinding().tvAgreement.setOnClickListener(new c(3, this));
        getViewBinding().tvPrivate.setOnClickListener(new AboutClickListener(this, 1));
    }

    /**
     * Reading the binding's root forces inflation if setupViews has not already done so.
     */
    @Override
    public final ConstraintLayout getRootLayout() {
        ConstraintLayout a1 = getViewBinding().root;
        return a1;
    }

    public final ActivityAboutBinding getViewBinding() {
        return (ActivityAboutBinding) binding.getValue();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The page name matches the one passed to onPageStart in onResume, so the analytics SDK
        // can pair the start and end of each visit.
        MobclickAgent.onPageEnd("关于页面");
    }

    @Override
    public final void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("关于页面");
    }

    // Inflates the layout and binds its views, throwing if a required view is missing.
    private final class BindingInitializer implements Function0<ActivityAboutBinding> {
        /**
         * view_line_1 and view_line_2 must exist but are not passed to ActivityAboutBinding. i
         * always holds the ID under check, so, for example, a layout with iv_back but without
         * iv_logo fails naming iv_logo.
         */
        @Override
        public final ActivityAboutBinding invoke() {
            // The layout is inflated with no parent, so its root is not attached anywhere by the
            // inflater.
            View view = getLayoutInflater().inflate(R.layout.activity_about, null, false);
            int i = R.id.iv_back;
            AppCompatImageView view2 = (AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.iv_back, view);
            if (view2 != null) {
                i = R.id.iv_logo;
                AppCompatImageView view12 = (AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.iv_logo, view);
                if (view12 != null) {
                    i = R.id.tv_agreement;
                    AppCompatTextView view5 = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_agreement, view);
                    if (view5 != null) {
                        i = R.id.tv_page_title;
                        AppCompatTextView view6 = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_page_title, view);
                        if (view6 != null) {
                            i = R.id.tv_private;
                            AppCompatTextView view4 = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_private, view);
                            if (view4 != null) {
                                i = R.id.tv_version;
                                AppCompatTextView view7 = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_version, view);
                                if (view7 != null) {
                                    i = R.id.view_line_1;
                                    View view3 = ViewBindingUtils.findChildViewById(R.id.view_line_1, view);
                                    if (view3 != null) {
                                        i = R.id.view_line_2;
                                        View view13 = ViewBindingUtils.findChildViewById(R.id.view_line_2, view);
                                        if (view13 != null) {
                                            return new ActivityAboutBinding((ConstraintLayout) view, view2, view12, view5, view6, view4, view7);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
    private final class VersionClickAction implements Function0 {
        @Override
        public Object invoke() {
            showVersionDetails();
            return Unit.INSTANCE;
        }

        /**
         * Overwrites tvVersion on each tap with three lines. For example, version name 1.2, code
         * 12 and channel x give a "V1.2" line, then a line ending in 12, then one ending in x.
         * Repeated taps produce the same text.
         */
        public final void showVersionDetails() {
            AppCompatTextView view = getViewBinding().tvVersion;
            StringBuilder sb = new StringBuilder();
            sb.append("版本号:   V");
            sb.append(AppInfo.getVersionName());
            sb.append("\n内部版本号:    ");
            sb.append(AppInfo.getVersionCode());
            sb.append("\n渠道号:   ");
            sb.append(AppInfo.getChannel());
            view.setText(sb.toString());
        }
    }
    private final class LogoClickAction implements Function0 {
        @Override
        public Object invoke() {
            onLogoClick();
            return Unit.INSTANCE;
        }

        /**
         * The click event is logged on every tap, but the toast and the preference write happen
         * only when hasRealInStore() is true.
         */
        public final void onLogoClick() {
            MobclickAgent.onEvent(AboutActivity.this, "event_normal_click", "关于activity-头像点击解锁");
            if (InStoreChecker.INSTANCE.hasRealInStore()) {
                ToastUtil.show("\uD83D\uDE1D不要调皮哦");
                // Mode 0 is Context.MODE_PRIVATE on the same "data" file that MonsterApplication
                // reads. apply() updates memory at once and writes to disk asynchronously.
                SharedPreferences.Editor editor = AppInfo.getContext().getSharedPreferences("data", 0).edit();
                editor.putBoolean("open_local_state", true);
                editor.apply();
            }
        }
    }
}
