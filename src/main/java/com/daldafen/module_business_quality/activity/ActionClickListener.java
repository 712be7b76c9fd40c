/*
 * Maps an integer action code, fixed at construction, to one click behaviour. A click may start a
 * routed activity, show a fixed toast, post an EventBus event, or hand the view to another
 * listener. Routed starts take an Intent from a provider and give it a per-route action and
 * category, then start it through the context returned by AppInfo. Any exception during a routed
 * start becomes one shared toast. Case 5 reads a QualityBannerInfo that BannerImageAdapter stores
 * as a view tag during binding, so the tag must be set before the click.
 */
package com.daldafen.module_business_quality.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.device.AppInfo;

import com.daldafen.module_business_base.router.DefaultRouteIntentA;
import com.daldafen.module_business_base.router.DefaultRouteIntentB;
import com.daldafen.module_business_base.router.DefaultRouteIntentT;
import com.daldafen.module_business_quality.fragment.v2_monster.WithdrawCenterLauncher;
import com.daldafen.module_business_quality.mvvm.response.QualityBannerInfo;
import com.daldafen.module_business_quality.mvvm.viewmodel.PostAssistantEventAction;
import com.quatevel.monster.R;
import com.quatevel.monster.dialog.ConfirmClickProvider;
import com.quatevel.monster.dialog.DismissClickProvider;
import homeevent.PathEvent;
import homeevent.TabSelectEvent;
import org.greenrobot.eventbus.EventBus;
import kotlin.Lazy;
import kotlin.LazyKt;
import qualityevent.MenuClickEvent;
import toast.ToastUtils;

/**
 * Click listener shared by several screens; {@code action} selects what a click does.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Only the values 0 to 18 have their own branch. Any other value, negative ones included, runs
     * the dismiss listener at the end of onClick.
     */
    public final int action;

    public ActionClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Every case returns, so the dismiss call after the switch runs only for codes outside 0
        // to 18.
        switch (this.action) {
            case 0: {
                try {
                    // The provider is wrapped in a Lazy and read at once, so each click invokes it
                    // once. Whether it hands back a new Intent each time depends on the provider.
                    Lazy<Intent> intentLazy = LazyKt.lazy(DefaultRouteIntentB.INSTANCE);
                    // The context comes from AppInfo, not from the clicked view.
                    Context context = AppInfo.getContext();
                    Intent intent = intentLazy.getValue();
                    // Action and category are both set to the same route string, which is what
                    // identifies the target screen.
                    intent.setAction("com.daldafen.module_business_login_agreement_v2");
                    intent.addCategory("com.daldafen.module_business_login_agreement_v2");
                    // If no activity resolves the Intent, startActivity throws
                    // ActivityNotFoundException and the catch below shows the toast.
                    context.startActivity(intent);
                } catch (Exception e) {
                    // Catches any Exception from fetching, configuring or starting the Intent.
                    // Every routed case shows this same fixed text.
                    ToastUtils.show("\u5f53\u524d\u7248\u672c\u4e0d\u652f\u6301\uff0c\u8bf7\u5347\u7ea7\u5230\u6700\u65b0\u7248");
                }
                return;
            }
            case 1: {
                try {
                    // Same routing steps as case 0, with a different Intent provider and route
                    // string.
                    Lazy<Intent> intentLazy = LazyKt.lazy(DefaultRouteIntentT.INSTANCE);
                    Context context = AppInfo.getContext();
                    Intent intent = intentLazy.getValue();
                    intent.setAction("com.daldafen.module_business_login_privacy_v2");
                    intent.addCategory("com.daldafen.module_business_login_privacy_v2");
                    context.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show("\u5f53\u524d\u7248\u672c\u4e0d\u652f\u6301\uff0c\u8bf7\u5347\u7ea7\u5230\u6700\u65b0\u7248");
                }
                return;
            }
            case 2: {
                try {
                    // Cases 2, 13 and 17 are identical: same provider, same route string.
                    Lazy<Intent> intentLazy = LazyKt.lazy(DefaultRouteIntentA.INSTANCE);
                    Context context = AppInfo.getContext();
                    Intent intent = intentLazy.getValue();
                    intent.setAction("com.daldafen.module_business_login_about_v2");
                    intent.addCategory("com.daldafen.module_business_login_about_v2");
                    context.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show("\u5f53\u524d\u7248\u672c\u4e0d\u652f\u6301\uff0c\u8bf7\u5347\u7ea7\u5230\u6700\u65b0\u7248");
                }
                return;
            }
            case 3: {
                // Shows a fixed toast and nothing else. Case 16 shows the same text.
                ToastUtils.show("\u4eb2~\u8fd9\u5c31\u662f\u4e2a\u5c0f\u56fe\u6807\u54e6~\u4e48\u4e48\u54d2");
                return;
            }
            case 4: {
                // The crosshair assistant (准星助手), opened through the home menu event.
                PostAssistantEventAction.INSTANCE.invoke();
                return;
            }
            case 5: {
                // The banner's data decides: open an app, open a web page, an in-app page or a home menu event.
                Object tag = view.getTag(R.id.game_banner_item);
                if (tag instanceof QualityBannerInfo) {
                    QualityBannerInfo info = (QualityBannerInfo) tag;
                    String bannerGotoApp = info.getBannerGotoApp();
                    String bannerGotoWeb = info.getBannerGotoWeb();
                    String bannerInnerAppPage = info.getBannerInnerAppPage();
                    // The order of checks sets precedence: app target, then web page, then in-app
                    // page, then menu event. Only the first non-empty field is acted on. For
                    // example, a banner with both an app and a web value set only takes the app
                    // branch.
                    if (!TextUtils.isEmpty(bannerGotoApp)) {
                        kotlinx.coroutines.f0_2.N(AppInfo.getContext(), info.getBannerGotoApp(),
                                "http://downloads.example/app/release.apk");
                    } else if (!TextUtils.isEmpty(bannerGotoWeb)) {
                        Context context = AppInfo.getContext();
                        // The getter is read a second time instead of reusing bannerGotoWeb, and
                        // the null check guards that second read.
                        String webUrl = info.getBannerGotoWeb();
                        if (webUrl != null) {
                            try {
                                Uri uri = Uri.parse(webUrl);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                // NEW_TASK lets the view Intent be started from a context that is
                                // not an Activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                // A bad URL or a missing handler for it is only logged, and the
                                // user sees no message.
                                e.printStackTrace();
                            }
                        }
                    } else if (!TextUtils.isEmpty(bannerInnerAppPage)) {
                        // Posted on the default EventBus. Without a registered PathEvent
                        // subscriber the click has no visible effect.
                        EventBus.getDefault().post(new PathEvent(bannerInnerAppPage));
                    } else if (!TextUtils.isEmpty(info.getHomeMenuEvent())) {
                        // Reached only when the app, web and in-app page fields are all empty. If
                        // the menu event is also empty, nothing happens.
                        EventBus.getDefault().post(new MenuClickEvent(info.getHomeMenuEvent()));
                    }
                }
                return;
            }
            case 6: {
                try {
                    Lazy<Intent> intentLazy = LazyKt.lazy(DefaultRouteIntentA.INSTANCE);
                    Context context = AppInfo.getContext();
                    Intent intent = intentLazy.getValue();
                    intent.setAction("com.daldafen.module_business_modify_pwd_v2");
                    intent.addCategory("com.daldafen.module_business_modify_pwd_v2");
                    context.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show("\u5f53\u524d\u7248\u672c\u4e0d\u652f\u6301\uff0c\u8bf7\u5347\u7ea7\u5230\u6700\u65b0\u7248");
                }
                return;
            }
            case 7: {
                // Code 7 does nothing, and by returning it also skips the dismiss listener.
                return;
            }
            case 8: {
                ToastUtils.show("\u9009\u62e9\u7248\u672c\uff0c\u5feb\u6377\u6253\u5f00\u6e38\u620f");
                return;
            }
            case 9: {
                ToastUtils.show("\u5c0f\u602a\u517d\uff0c\u522b\u8c03\u76ae\u54e6~\u8fd9\u5c31\u662f\u4e00\u4e2aLogo\u54e6");
                return;
            }
            case 10: {
                WithdrawCenterLauncher.launchWithdrawCenter(view);
                return;
            }
            case 11: {
                ToastUtils.show("H! \u8fd9\u662f\u968f\u673a\u7684\u7f18\u5206\u54e6");
                return;
            }
            case 12: {
                try {
                    Lazy<Intent> intentLazy = LazyKt.lazy(DefaultRouteIntentA.INSTANCE);
                    Context context = AppInfo.getContext();
                    Intent intent = intentLazy.getValue();
                    intent.setAction("com.daldafen.module_business_login_setting_v2");
                    intent.addCategory("com.daldafen.module_business_login_setting_v2");
                    context.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show("\u5f53\u524d\u7248\u672c\u4e0d\u652f\u6301\uff0c\u8bf7\u5347\u7ea7\u5230\u6700\u65b0\u7248");
                }
                return;
            }
            case 13: {
                try {
                    Lazy<Intent> intentLazy = LazyKt.lazy(DefaultRouteIntentA.INSTANCE);
                    Context context = AppInfo.getContext();
                    Intent intent = intentLazy.getValue();
                    intent.setAction("com.daldafen.module_business_login_about_v2");
                    intent.addCategory("com.daldafen.module_business_login_about_v2");
                    context.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show("\u5f53\u524d\u7248\u672c\u4e0d\u652f\u6301\uff0c\u8bf7\u5347\u7ea7\u5230\u6700\u65b0\u7248");
                }
                return;
            }
            case 14: {
                // A fixed event name. Subscribers to MenuClickEvent must compare against this exact
                // string.
                EventBus.getDefault().post(new MenuClickEvent("\u73b0\u91d1\u7ea2\u5305"));
                return;
            }
            case 15: {
                // The profile tab (我的).
                EventBus.getDefault().post(new TabSelectEvent(3));
                return;
            }
            case 16: {
                ToastUtils.show("\u4eb2~\u8fd9\u5c31\u662f\u4e2a\u5c0f\u56fe\u6807\u54e6~\u4e48\u4e48\u54d2");
                return;
            }
            case 17: {
                try {
                    Lazy<Intent> intentLazy = LazyKt.lazy(DefaultRouteIntentA.INSTANCE);
                    Context context = AppInfo.getContext();
                    Intent intent = intentLazy.getValue();
                    intent.setAction("com.daldafen.module_business_login_about_v2");
                    intent.addCategory("com.daldafen.module_business_login_about_v2");
                    context.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show("\u5f53\u524d\u7248\u672c\u4e0d\u652f\u6301\uff0c\u8bf7\u5347\u7ea7\u5230\u6700\u65b0\u7248");
                }
                return;
            }
            case 18: {
                // The confirm listener is fetched from its provider on every click and receives
                // the same view.
                ConfirmClickProvider.INSTANCE.invoke().onClick(view);
                return;
            }
        }
        // Fallback for codes with no case. The dismiss listener is fetched from its provider on
        // each such click.
        DismissClickProvider.INSTANCE.invoke().onClick(view);
    }
}
