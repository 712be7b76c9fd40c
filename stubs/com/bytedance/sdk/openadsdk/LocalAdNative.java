/*
 * Stand-in for the Pangle ad SDK's ad loading and playing (outside code that no registry serves).
 * No network: each load that has an initialised SDK and a code id succeeds with a local ad object.
 * Showing a video ad reports show, video complete, (reward verify and reward arrived for rewarded
 * video) and close, as a fully watched ad would. Express and splash ads are plain coloured views
 * marked "广告" that report render, show, click, dislike and close. All callbacks arrive on the
 * main thread, posted after the call, as the SDK delivers them.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

final class LocalAdNative implements TTAdNative {
    static final int ERROR_NOT_INITIALIZED = -1;
    static final int ERROR_NO_CODE_ID = -2;
    static final int CLOSE_TYPE_SKIP = 1;
    static final int CLOSE_TYPE_COUNT_DOWN_OVER = 2;

    /** How long the splash stays up before it closes by itself. */
    private static final long SPLASH_DISPLAY_MILLIS = 3000L;
    /** Height of an express ad whose slot leaves the height to the SDK. */
    private static final float DEFAULT_EXPRESS_HEIGHT_DP = 60f;
    private static final String TAG = "TTAdSdk";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;

    LocalAdNative(Context context) {
        this.context = context;
    }

    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    private static void log(String message) {
        if (TTAdSdk.isDebug()) {
            Log.d(TAG, message);
        }
    }

    /** Returns 0 when the request can be served, else the error code. */
    private static int checkRequest(AdSlot adSlot) {
        if (!TTAdSdk.isInitialized()) {
            return ERROR_NOT_INITIALIZED;
        }
        if (adSlot == null || TextUtils.isEmpty(adSlot.codeId)) {
            return ERROR_NO_CODE_ID;
        }
        return 0;
    }

    private static String errorMessage(int code) {
        return code == ERROR_NOT_INITIALIZED ? "sdk not initialised" : "code id missing";
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        int error = checkRequest(adSlot);
        post(() -> {
            if (error != 0) {
                listener.onError(error, errorMessage(error));
                return;
            }
            log("reward video loaded: " + adSlot.codeId);
            RewardVideoAd ad = new RewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        int error = checkRequest(adSlot);
        post(() -> {
            if (error != 0) {
                listener.onError(error, errorMessage(error));
                return;
            }
            log("full-screen video loaded: " + adSlot.codeId);
            FullScreenVideoAd ad = new FullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    @Override
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        int error = checkRequest(adSlot);
        post(() -> {
            if (error != 0) {
                listener.onError(error, errorMessage(error));
                return;
            }
            log("express ads loaded: " + adSlot.codeId + " x" + Math.max(1, adSlot.adCount));
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, adSlot.adCount); i++) {
                ads.add(new NativeExpressAd(context, adSlot));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    /** A banner is an express ad of the banner size the slot accepts. */
    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadNativeExpressAd(adSlot, listener);
    }

    /** Loading and rendering are local, so the timeout can never run out. */
    @Override
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeoutMillis) {
        int error = checkRequest(adSlot);
        post(() -> {
            if (error != 0) {
                CSJAdError adError = new CSJAdError(error, errorMessage(error));
                log("splash failed: " + adError);
                listener.onSplashLoadFail(adError);
                return;
            }
            log("splash loaded: " + adSlot.codeId);
            listener.onSplashLoadSuccess();
            listener.onSplashRenderSuccess(new SplashAd(context));
        });
    }

    private static TextView label(Context context, String text, int textColor, float sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(textColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private static int dp(Context context, float value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    /** A rewarded video that plays to its end at once; each ad shows only once. */
    private static final class RewardVideoAd implements TTRewardVideoAd {
        private RewardAdInteractionListener listener;
        private boolean shown;

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
            if (shown || activity == null) {
                return;
            }
            shown = true;
            log("reward video shown, scene " + scene + " " + sceneName);
            post(() -> {
                RewardAdInteractionListener l = listener;
                if (l == null) {
                    return;
                }
                l.onAdShow();
                l.onVideoComplete();
                // The slot sets no reward name or amount, so none is reported.
                l.onRewardVerify(true, 0, "", 0, "");
                l.onRewardArrived(true, 0, new Bundle());
                l.onAdClose();
            });
        }

        /** A plain (not playable) rewarded video. */
        @Override
        public int getRewardVideoAdType() {
            return 0;
        }
    }

    /** A full-screen video that plays to its end at once; each ad shows only once. */
    private static final class FullScreenVideoAd implements TTFullScreenVideoAd {
        private FullScreenVideoAdInteractionListener listener;
        private boolean shown;

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        /** The listener is read when the events are delivered, so it may be set after this call. */
        @Override
        public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
            if (shown || activity == null) {
                return;
            }
            shown = true;
            log("full-screen video shown, scene " + scene);
            post(() -> {
                FullScreenVideoAdInteractionListener l = listener;
                if (l == null) {
                    return;
                }
                l.onAdShow();
                l.onVideoComplete();
                l.onAdClose();
            });
        }
    }

    /**
     * A light-amber strip: tapping "广告" reports a click, tapping "×" runs the dislike callback.
     * onAdShow comes once, when the view is first attached to a window.
     */
    private static final class NativeExpressAd implements TTNativeExpressAd {
        private final Context context;
        private final AdSlot adSlot;
        private ExpressAdInteractionListener listener;
        private TTAdDislike.DislikeInteractionCallback dislikeCallback;
        private View view;
        private boolean shown;

        NativeExpressAd(Context context, AdSlot adSlot) {
            this.context = context;
            this.adSlot = adSlot;
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
            this.dislikeCallback = callback;
        }

        @Override
        public void render() {
            float heightDp = adSlot.expressHeight > 0 ? adSlot.expressHeight : DEFAULT_EXPRESS_HEIGHT_DP;
            if (view == null) {
                view = buildView(heightDp);
            }
            View rendered = view;
            post(() -> {
                if (listener != null) {
                    listener.onRenderSuccess(rendered, adSlot.expressWidth, heightDp);
                }
            });
        }

        private View buildView(float heightDp) {
            LinearLayout strip = new LinearLayout(context);
            strip.setOrientation(LinearLayout.HORIZONTAL);
            strip.setBackgroundColor(Color.parseColor("#FFE082"));
            strip.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, heightDp)));

            TextView body = label(context, "广告", Color.parseColor("#3E2723"), 16f);
            body.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(strip, 0);
                }
            });
            strip.addView(body, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));

            TextView close = label(context, "×", Color.parseColor("#3E2723"), 18f);
            close.setOnClickListener(v -> {
                TTAdDislike.DislikeInteractionCallback callback = dislikeCallback;
                if (callback != null) {
                    callback.onShow();
                    callback.onSelected(0, "不感兴趣", false);
                }
            });
            strip.addView(close, new LinearLayout.LayoutParams(dp(context, 40f), ViewGroup.LayoutParams.MATCH_PARENT));

            strip.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (shown) {
                        return;
                    }
                    shown = true;
                    post(() -> {
                        if (listener != null) {
                            listener.onAdShow(strip, 0);
                        }
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            return strip;
        }
    }

    /**
     * An indigo full-size view with "广告" and a "跳过" button. Once attached to a window it reports
     * show, then close after SPLASH_DISPLAY_MILLIS or when 跳过 is tapped, whichever comes first.
     * Tapping elsewhere reports a click.
     */
    private static final class SplashAd implements CSJSplashAd {
        private final FrameLayout view;
        private SplashAdListener listener;
        private boolean shown;
        private boolean closed;
        private final Runnable countDownOver = () -> close(CLOSE_TYPE_COUNT_DOWN_OVER);

        SplashAd(Context context) {
            view = new FrameLayout(context);
            view.setBackgroundColor(Color.parseColor("#303F9F"));
            view.addView(label(context, "广告", Color.WHITE, 28f), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(v -> {
                if (listener != null && !closed) {
                    listener.onSplashAdClick(this);
                }
            });

            TextView skip = label(context, "跳过", Color.WHITE, 14f);
            skip.setBackgroundColor(Color.parseColor("#66000000"));
            int pad = dp(context, 8f);
            skip.setPadding(pad * 2, pad, pad * 2, pad);
            FrameLayout.LayoutParams skipParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
            skipParams.setMargins(pad, pad * 4, pad * 2, pad);
            skip.setOnClickListener(v -> close(CLOSE_TYPE_SKIP));
            view.addView(skip, skipParams);

            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!shown) {
                        shown = true;
                        // Posted: the app attaches the view before it sets the listener.
                        post(() -> {
                            if (listener != null && !closed) {
                                listener.onSplashAdShow(SplashAd.this);
                            }
                        });
                    }
                    if (!closed) {
                        MAIN.postDelayed(countDownOver, SPLASH_DISPLAY_MILLIS);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    MAIN.removeCallbacks(countDownOver);
                }
            });
        }

        private void close(int closeType) {
            if (closed) {
                return;
            }
            closed = true;
            MAIN.removeCallbacks(countDownOver);
            log("splash closed, type " + closeType);
            if (listener != null) {
                listener.onSplashAdClose(this, closeType);
            }
        }

        @Override
        public View getSplashView() {
            return view;
        }

        @Override
        public void setSplashAdListener(SplashAdListener listener) {
            this.listener = listener;
        }
    }
}
