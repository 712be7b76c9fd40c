/*
 * Runs the settings page for one sight bead: it reads a SightBeadInfo from the launching intent,
 * inflates and checks its layout through a lazily built binding, and wires each button to a
 * listener made lazily by the click classes beside it. Those classes share this activity's public
 * sightBeadInfo and selectedPointRes, which the point buttons write and both overlay launches
 * read. An ad container is filled or cleared through AdContainerLoader. When request 8002 returns
 * with overlay permission granted, the overlay sight starts.
 */
package com.quatevel.qualitymonster.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ad.AdContainerLoader;

import base.BaseActivity;

import com.opensource.svgaplayer.SVGAImageView;
import com.quatevel.monster.R;
import com.quatevel.qualitymonster.mvvm.response.SightBeadInfo;

import databinding.ActivityShotBeadSettingBinding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import listener.SightBeadClickListener;

import overlay.OverlaySightLauncher;

import toast.ToastUtil;

import viewutil.ViewBindingUtils;

/**
 * 准星配置页面。
 */
public final class SightBeadSettingActivity extends BaseActivity {
    /**
     * Set only by loadSightBeadInfo, and only when the launching intent carries a SightBeadInfo.
     * While it is null, readers fall back to -1 for the overlay icon and to R.drawable.icon_bead_1
     * for the big image.
     */
    public SightBeadInfo sightBeadInfo;
    /**
     * Drawable ID of the chosen aim point, or -1 for none. The red and green handlers store their
     * shape drawable, the disable handler resets it to -1, and both overlay launches turn null
     * into -1.
     */
    public Integer selectedPointRes = -1;

    /**
     * BindingInflater runs on the first getValue, whether that comes from getRootLayout,
     * getBinding or setupViews; later calls return that same binding.
     */
    public final Lazy<ActivityShotBeadSettingBinding> binding = ViewBindingUtils.lazy(new BindingInflater());
    /**
     * Each listener is made lazily from a function object that holds this activity: the objects
     * are created with the activity, but the listeners only when setupViews reads them.
     */
    public final Lazy<OnClickListener> startClickListener = ViewBindingUtils.lazy(new StartConfigClick(this));
    public final Lazy<OnClickListener> redPointClick = ViewBindingUtils.lazy(new RedPointClick(this));
    public final Lazy<OnClickListener> greenPointClick = ViewBindingUtils.lazy(new GreenPointClick(this));
    public final Lazy<OnClickListener> disableAimClick = ViewBindingUtils.lazy(new AimPointDisableClick(this));
    /**
     * FloatDisableClick needs no activity, so its shared instance is used.
     */
    public final Lazy<OnClickListener> disableFloatClick = ViewBindingUtils.lazy(FloatDisableClick.INSTANCE);
    public final Lazy<OnClickListener> enableAuxClick = ViewBindingUtils.lazy(new AuxAimEnableClick(this));
    public final Lazy<OnClickListener> fallbackClick = ViewBindingUtils.lazy(new FallbackClick(this));

    @Override
    public final ConstraintLayout getRootLayout() {
        // Reading the root forces inflation, so if this is the first access, a missing required
        // view throws here.
        return binding.getValue().root;
    }

    @Override
    public final void loadSightBeadInfo() {
        Intent intent = getIntent();
        // Missing extras give null, and a value of any other type is ignored, so sightBeadInfo
        // keeps its previous value.
        Object value = intent.getExtras() != null ? intent.getExtras().get("bundle_key_slight_bead") : null;
        if (value instanceof SightBeadInfo) {
            sightBeadInfo = (SightBeadInfo) value;
        }
    }

    @Override
    public final void setupViews() {
        // Reads sightBeadInfo, so loadSightBeadInfo must run first for the title and big image to
        // show the intent's bead.
        binding.getValue().tvPageTitle.setText("怪物准星-" + (sightBeadInfo != null ? sightBeadInfo.getName() : null));

        // The back button's listener is built directly instead of through a lazy field.
        binding.getValue().ivBack.setOnClickListener(new SightBeadClickListener(this, 0));

        binding.getValue().ivShotBeadBig.setImageResource(sightBeadInfo != null ? sightBeadInfo.getIconRes() : R.drawable.icon_bead_1);
        binding.getValue().tvFloat.setOnClickListener(startClickListener.getValue());
        binding.getValue().tvClose.setOnClickListener(disableAimClick.getValue());
        binding.getValue().tvNormalRed.setOnClickListener(redPointClick.getValue());
        binding.getValue().tvNormalGreen.setOnClickListener(greenPointClick.getValue());
        // tvHelp gets the float-disable listener, and tvConfirmCustom below gets the fallback that
        // replaces this page with the list.
        binding.getValue().tvHelp.setOnClickListener(disableFloatClick.getValue());
        binding.getValue().tvConfirm.setOnClickListener(enableAuxClick.getValue());
        binding.getValue().tvConfirmCustom.setOnClickListener(fallbackClick.getValue());

        // Gives the ad loader a no-op action, this activity, PreviewVisibilityHandler for a
        // produced ad view, and ClearPreviewAction to empty the container.
        AdContainerLoader.load(
                EmptyAction.INSTANCE,
                this,
                true,
                new PreviewVisibilityHandler(this),
                new ClearPreviewAction(),
                true
        );
    }

    // 填充布局并绑定视图，缺少必需视图时抛出异常
    private final class BindingInflater extends Lambda<ActivityShotBeadSettingBinding> implements Function0<ActivityShotBeadSettingBinding> {
        BindingInflater() {
            super(0);
        }

        @Override
        public final ActivityShotBeadSettingBinding invoke() {
            // Inflated with no parent and not attached. The root view is later cast to
            // ConstraintLayout, so the layout's root must be one or a ClassCastException follows.
            View view = LayoutInflater.from(SightBeadSettingActivity.this)
                    .inflate(R.layout.activity_shot_bead_setting, null, false);
            // Each failed lookup stores its ID here and breaks out of the labeled block to the
            // single throw after it. Only a complete set of views reaches the return inside the
            // block.
            int missingId;
            check:
            {
                AppCompatEditText etInputSight =
                        (AppCompatEditText) ViewBindingUtils.findChildViewById(R.id.et_input_sight, view);
                if (etInputSight == null) {
                    missingId = R.id.et_input_sight;
                    break check;
                }
                FrameLayout flAdContainer =
                        (FrameLayout) ViewBindingUtils.findChildViewById(R.id.fl_ad_container, view);
                if (flAdContainer == null) {
                    missingId = R.id.fl_ad_container;
                    break check;
                }
                View includeView = ViewBindingUtils.findChildViewById(R.id.include_advanced_sight, view);
                if (includeView == null) {
                    missingId = R.id.include_advanced_sight;
                    break check;
                }
                // Views inside the included layout are checked in order, and the first missing one
                // is recorded. 0 means all were found, which works because resource IDs are never
                // 0.
                int includeMissingId;
                if ((AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.iv_left, includeView) == null) {
                    includeMissingId = R.id.iv_left;
                } else if ((AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.iv_point, includeView) == null) {
                    includeMissingId = R.id.iv_point;
                } else if ((AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.iv_right, includeView) == null) {
                    includeMissingId = R.id.iv_right;
                } else if ((LinearLayout) ViewBindingUtils.findChildViewById(R.id.ll_parent, includeView) == null) {
                    includeMissingId = R.id.ll_parent;
                } else if ((AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_bead_text_left, includeView) == null) {
                    includeMissingId = R.id.tv_bead_text_left;
                } else if ((AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_bead_text_right, includeView) == null) {
                    includeMissingId = R.id.tv_bead_text_right;
                } else {
                    includeMissingId = 0;
                }
                if (includeMissingId != 0) {
                    // A missing view in the included layout throws at once, not through the
                    // labeled break. If only iv_point is absent, the message ends in id/iv_point.
                    String resourceName = includeView.getResources().getResourceName(includeMissingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // 被引用布局的根视图必须是 ConstraintLayout
                ConstraintLayout includeRoot = (ConstraintLayout) includeView;
                AppCompatImageView ivBack =
                        (AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.iv_back, view);
                if (ivBack == null) {
                    missingId = R.id.iv_back;
                    break check;
                }
                AppCompatImageView ivGreenPoint =
                        (AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.iv_green_point, view);
                if (ivGreenPoint == null) {
                    missingId = R.id.iv_green_point;
                    break check;
                }
                AppCompatImageView ivRedPoint =
                        (AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.iv_red_point, view);
                if (ivRedPoint == null) {
                    missingId = R.id.iv_red_point;
                    break check;
                }
                AppCompatImageView ivShotBeadBig =
                        (AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.iv_shot_bead_big, view);
                if (ivShotBeadBig == null) {
                    missingId = R.id.iv_shot_bead_big;
                    break check;
                }
                // The two SVGA views and tv_title must exist but are not kept in the binding.
                if ((SVGAImageView) ViewBindingUtils.findChildViewById(R.id.svga_left, view) == null) {
                    missingId = R.id.svga_left;
                    break check;
                }
                if ((SVGAImageView) ViewBindingUtils.findChildViewById(R.id.svga_right, view) == null) {
                    missingId = R.id.svga_right;
                    break check;
                }
                AppCompatTextView tvClose =
                        (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_close, view);
                if (tvClose == null) {
                    missingId = R.id.tv_close;
                    break check;
                }
                AppCompatTextView tvConfirm =
                        (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_confirm, view);
                if (tvConfirm == null) {
                    missingId = R.id.tv_confirm;
                    break check;
                }
                AppCompatTextView tvConfirmCustom =
                        (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_confirm_custom, view);
                if (tvConfirmCustom == null) {
                    missingId = R.id.tv_confirm_custom;
                    break check;
                }
                AppCompatTextView tvFloat =
                        (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_float, view);
                if (tvFloat == null) {
                    missingId = R.id.tv_float;
                    break check;
                }
                AppCompatTextView tvHelp =
                        (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_help, view);
                if (tvHelp == null) {
                    missingId = R.id.tv_help;
                    break check;
                }
                AppCompatTextView tvNormalGreen =
                        (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_normal_green, view);
                if (tvNormalGreen == null) {
                    missingId = R.id.tv_normal_green;
                    break check;
                }
                AppCompatTextView tvNormalRed =
                        (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_normal_red, view);
                if (tvNormalRed == null) {
                    missingId = R.id.tv_normal_red;
                    break check;
                }
                AppCompatTextView tvPageTitle =
                        (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_page_title, view);
                if (tvPageTitle == null) {
                    missingId = R.id.tv_page_title;
                    break check;
                }
                if ((AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_title, view) == null) {
                    missingId = R.id.tv_title;
                    break check;
                }
                // The root and fourteen views are passed by position, so their order must match
                // the binding constructor's parameters, several of which share a type.
                return new ActivityShotBeadSettingBinding((ConstraintLayout) view, etInputSight,
                        flAdContainer, ivBack, ivGreenPoint, ivRedPoint, ivShotBeadBig,
                        tvClose, tvConfirm, tvConfirmCustom, tvFloat, tvHelp,
                        tvNormalGreen, tvNormalRed, tvPageTitle);
            }
            // Reached only through a break. getResourceName turns the stored ID into
            // package:id/name form, so a missing tv_close gives a message ending in id/tv_close.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Function object that builds the listener for the custom-confirm button; its static handler
     * replaces this page with the sight list.
     */
    public static final class FallbackClick extends Lambda<OnClickListener> implements Function0<OnClickListener> {
        public final SightBeadSettingActivity owner;

        public FallbackClick(SightBeadSettingActivity activity) {
            super(0);
            owner = activity;
        }

        @Override
        public final OnClickListener invoke() {
            return new SightBeadClickListener(owner, 5);
        }

        private static void onFallbackClick(SightBeadSettingActivity activity, View v) {
            // finish only marks the activity to close after the handler returns, so the
            // startActivity after it still runs. The result is the list page shown in place of
            // this one.
            activity.finish();
            activity.startActivity(new Intent(activity, SightBeadListActivity.class));
        }

        public static void onClick(SightBeadSettingActivity activity, View view) {
            onFallbackClick(activity, view);
        }
    }

    /**
     * Empties and hides the ad container, the same as PreviewVisibilityHandler does for a null
     * view.
     */
    private final class ClearPreviewAction extends Lambda<Unit> implements Function0<Unit> {
        ClearPreviewAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            binding.getValue().flAdContainer.removeAllViews();
            binding.getValue().flAdContainer.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 8002 is handled, whatever its result code, and only on API 23+, where
        // Settings.canDrawOverlays exists. On older versions the result is ignored.
        if (requestCode == 8002
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If permission is still denied, only a toast appears. If it is granted, the overlay
            // launches with the same arguments, -1 defaults and toast as AuxAimEnableClick.
            if (!Settings.canDrawOverlays(this)) {
                ToastUtil.show("权限授予失败，无法开启悬浮窗，可手动到系统菜单开启。");
            } else {
                OverlaySightLauncher.launch(
                        this,
                        sightBeadInfo != null ? sightBeadInfo.getIconRes() : -1,
                        selectedPointRes != null ? selectedPointRes : -1,
                        new OpenSightListAction(this)
                );
                ToastUtil.show("辅助准星已启用，请退出后台，不要杀掉app！");
            }
        }
    }

    /**
     * Forces inflation on the first call, as getRootLayout does; the click handlers use it to
     * reach the point previews and the ad container.
     */
    public final ActivityShotBeadSettingBinding getBinding() {
        return binding.getValue();
    }

    public static final int DEFAULT_FLAG = 0;
}
