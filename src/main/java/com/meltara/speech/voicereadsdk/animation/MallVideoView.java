/*
 * Builds the e-commerce video advert screen. The constructor takes the hosting
 * SpeechVoiceTiktokMallIntroduceActivity and keeps its video player, then inflates the mall layout
 * into this FrameLayout, and initViews copies each child view into a public field.
 * HideGoodsListener, ScaleUpdater and the two translate updaters read those fields directly, so
 * renaming or removing one breaks them. Taps on the trolley or buy layouts go through jumpToGoods,
 * which reads the details field, so that field must be assigned before either is tapped.
 * resetLayout returns the views to their starting visibility and sets state to 0, and attaching to
 * a window cancels any pending animator.
 */
package com.meltara.speech.voicereadsdk.animation;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.recorder.SafeClickListener;
import com.meltara.speech.voicereadsdk.recorder.MallJumpHelper;
import com.meltara.speech.voicereadsdk.bean.req.BaseAppInfo;
import com.meltara.speech.voicereadsdk.bean.resp.AdvertGoodsInfo;
import com.meltara.speech.voicereadsdk.bean.resp.distribute.AdvertDistributeDetails;
import com.meltara.speech.voicereadsdk.bean.resp.landing.LandingPageDetails;
import com.meltara.speech.voicereadsdk.component.media.video.IVideoPlayer;
import com.meltara.speech.voicereadsdk.ui.activity.landing.mall.SpeechVoiceTiktokMallIntroduceActivity;
import com.meltara.speech.voicereadsdk.ui.widget.AspectRatioFrameLayout;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceNotesLayout;
import com.meltara.speech.voicereadsdk.helper.AutoHideHelper;
import com.meltara.speech.voicereadsdk.appinfo.AppInfoReporter;
import com.meltara.speech.voicereadsdk.event.EventReporter;
import action.PostDelayedAction;

/**
 * 电商视频广告view
 */
public class MallVideoView extends FrameLayout {

    // ui
    public ImageView posterImage;          // 封面
    public XlxVoiceNotesLayout notesLayout;        // 广告标签

    /**
     * Video surface; getPlayBitmap copies its current frame.
     */
    public TextureView textureView;
    public AspectRatioFrameLayout ratioFrame;
    /**
     * HideGoodsListener sets this to GONE when an animation ends, and the popup's close button or
     * resetLayout shows it again.
     */
    public TextView goodsName;
    public TextView goodsName2;
    public ImageView goodsLogo;
    public TextView goodsDesc;
    public TextView goodsPromotion;
    /**
     * TranslateXUpdater and TranslateYUpdater move this together with introduceLayout by the same
     * offsets.
     */
    public View promotionLayout;           // 商品推广位
    public View introduceLayout;
    public TextView goodsIntroduce;
    public Group featureGroup;

    public View googleIntroduceBg;
    public View trolleyLayout;             // 购物车样式
    public TextView trolleyTip;
    public TextView trolleySubTip;
    public View buyLayout;                 // 立即购买样式
    public TextView buyText;
    public View adIconAnim;

    /**
     * ScaleUpdater scales this on both axes. resetLayout leaves it INVISIBLE and the close button
     * sets it GONE.
     */
    public View introduceLayout3;          // 商品推荐弹窗
    public ImageView goodsLogo3;
    public TextView goodsName3;
    public TextView goodsIntroduce3;
    public TextView buyText3;

    // 数据
    public SpeechVoiceTiktokMallIntroduceActivity activity;
    public IVideoPlayer player;
    /**
     * Must be set before a buy or trolley tap, because jumpToGoods dereferences it and its advert
     * type config without null checks.
     */
    public LandingPageDetails details;         // 落地页信息
    /**
     * Cancelled and cleared in onAttachedToWindow; nothing in this class starts it.
     */
    public ValueAnimator animator;
    /**
     * resetLayout sets this back to 0 along with the views.
     */
    public int state = 0;                  // 当前动画状态

    public MallVideoView(SpeechVoiceTiktokMallIntroduceActivity context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Keeps the activity and its player, then inflates with attachToRoot true so the layout's
     * views become children of this view. The MATCH_PARENT params set afterwards replace any
     * parameters the view had.
     */
    public MallVideoView(SpeechVoiceTiktokMallIntroduceActivity context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.activity = context;
        this.player = context.getVideoPlayer();
        LayoutInflater.from(context).inflate(R.layout.xlx_voice_activity_video_mall, this, true);
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        // Must run after inflation, because findViewById only finds the inflated children; moving
        // this call up would leave every field null.
        initViews();
    }

    /**
     * Final, so a subclass cannot override a method the constructor calls. Each lookup assumes the
     * id exists in the mall layout, and setOnClickListener on a null trolley, buy or close view
     * would throw.
     */
    public final void initViews() {
        posterImage = findViewById(R.id.xlx_voice_iv_poster);
        notesLayout = findViewById(R.id.xlx_voice_notes);
        textureView = findViewById(R.id.xlx_voice_player_view);
        ratioFrame = findViewById(R.id.xlx_voice_ratio_frame);
        goodsDesc = findViewById(R.id.xlx_voice_tv_goods_desc);
        goodsLogo = findViewById(R.id.xlx_voice_iv_goods_logo);
        goodsName = findViewById(R.id.xlx_voice_tv_goods_name);
        goodsName2 = findViewById(R.id.xlx_voice_tv_goods_name2);
        goodsPromotion = findViewById(R.id.xlx_voice_tv_goods_promotion);
        promotionLayout = findViewById(R.id.xlx_voice_layout_promotion);
        introduceLayout = findViewById(R.id.xlx_voice_layout_introduce);
        goodsIntroduce = findViewById(R.id.xlx_voice_tv_goods_introduce);
        featureGroup = findViewById(R.id.xlx_voice_gp_feature);
        googleIntroduceBg = findViewById(R.id.xlx_voice_iv_google_introduce_bg);
        trolleyLayout = findViewById(R.id.xlx_voice_layout_trolley);
        trolleyTip = findViewById(R.id.xlx_voice_tv_trolley_tip);
        trolleySubTip = findViewById(R.id.xlx_voice_tv_trolley_sub_tip);
        buyLayout = findViewById(R.id.xlx_voice_layout_buy);
        buyText = findViewById(R.id.xlx_voice_tv_buy);
        adIconAnim = findViewById(R.id.xlx_voice_iv_ad_icon_anim);

        // The trolley and buy layouts share one action, so both send the same reports and open the
        // same goods target.
        trolleyLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                jumpToGoods(MallVideoView.this);
            }
        });

        buyLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                jumpToGoods(MallVideoView.this);
            }
        });

        introduceLayout3 = findViewById(R.id.xlx_voice_layout_introduce3);
        goodsLogo3 = findViewById(R.id.xlx_voice_iv_goods_logo3);
        goodsName3 = findViewById(R.id.xlx_voice_tv_goods_name3);
        goodsIntroduce3 = findViewById(R.id.xlx_voice_tv_goods_introduce3);
        buyText3 = findViewById(R.id.xlx_voice_tv_buy3);

        // The close view is looked up only to attach this listener. Closing hides the popup with
        // GONE and restores goodsName and goodsDesc, undoing what HideGoodsListener does at an
        // animation's end.
        findViewById(R.id.xlx_voice_iv_close3).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                introduceLayout3.setVisibility(GONE);
                goodsName.setVisibility(VISIBLE);
                goodsDesc.setVisibility(VISIBLE);
            }
        });
    }

    /**
     * 跳转至商品
     */
    public static void jumpToGoods(MallVideoView mallVideoView) {
        // Depends only on its argument. Both lookups dereference details and getAdvertTypeConfig()
        // without checks, so a null there throws before anything is reported.
        AdvertDistributeDetails details = mallVideoView.details.getAdvertDetails();
        AdvertGoodsInfo goodsInfo = mallVideoView.details.getAdvertTypeConfig().getGoodsInfo();

        // 上报信息
        AppInfoReporter.report(BaseAppInfo.createFromAdvertDetails(details));
        // The event is sent after the app info and before the jump. The jump then receives the log
        // id plus the buy URL type, URL, package names and uninstall tips from goodsInfo.
        EventReporter.report("shopping_click");

        // 打开商品
        MallJumpHelper.jump(mallVideoView.activity,
                details.getLogId(),
                goodsInfo.getBuyUrlType(),
                goodsInfo.getBuyUrl(),
                goodsInfo.getPackageNames(),
                goodsInfo.getUnInstallTips());
    }

    /**
     * Hides everything first and then shows a subset. The end result is that the poster, ad icon,
     * notes, background, trolley, name and description are VISIBLE, while promotionLayout,
     * introduceLayout and introduceLayout3 stay INVISIBLE and keep their space. buyLayout and any
     * translation or scale offsets are left as they were.
     */
    public void resetLayout() {
        posterImage.setVisibility(VISIBLE);
        adIconAnim.setVisibility(INVISIBLE);
        notesLayout.setVisibility(INVISIBLE);
        googleIntroduceBg.setVisibility(INVISIBLE);
        promotionLayout.setVisibility(INVISIBLE);
        introduceLayout.setVisibility(INVISIBLE);
        trolleyLayout.setVisibility(INVISIBLE);
        goodsName.setVisibility(INVISIBLE);
        goodsDesc.setVisibility(INVISIBLE);
        introduceLayout3.setVisibility(INVISIBLE);

        // ----------- 各种显示 ----------
        adIconAnim.setVisibility(VISIBLE);
        notesLayout.setVisibility(VISIBLE);
        googleIntroduceBg.setVisibility(VISIBLE);
        trolleyLayout.setVisibility(VISIBLE);
        goodsName.setVisibility(VISIBLE);
        goodsDesc.setVisibility(VISIBLE);
        state = 0;
    }

    /**
     * TextureView.getBitmap returns a new copy of the current frame, or null when its surface is
     * not yet available.
     */
    public Bitmap getPlayBitmap() {
        return textureView.getBitmap();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // post queues the action on the UI thread behind pending work, so it runs after the
        // current attach pass.
        notesLayout.post(new PostDelayedAction(notesLayout, 6));
        AutoHideHelper.autoHide(adIconAnim, 5000L);

        // 停止动画
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
