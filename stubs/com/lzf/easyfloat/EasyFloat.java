/*
 * Stand-in for EasyFloat (com.lzf.easyfloat, outside code that no registry serves): a small
 * working floating window. show() inflates the layout, hands it to the OnInvokeView and adds it
 * through the WindowManager as an overlay window (TYPE_APPLICATION_OVERLAY); without the overlay
 * permission (Settings.canDrawOverlays) the window is refused, as the phone's window manager does.
 * It can be dragged, and dismiss(tag) removes it. Only the members the app calls.
 */
package com.lzf.easyfloat;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.util.HashMap;
import java.util.Map;

public final class EasyFloat {
    private static final String TAG = "EasyFloat";

    /** Floats on screen, by tag. */
    private static final Map<String, FloatFrame> FLOATS = new HashMap<>();

    private EasyFloat() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** Removes the float with this tag, if one is up; force removes it without waiting a frame. */
    public static void dismiss(String tag, boolean force) {
        FloatFrame frame = FLOATS.remove(tag);
        if (frame == null) {
            return;
        }
        try {
            if (force) {
                frame.windowManager.removeViewImmediate(frame);
            } else {
                frame.windowManager.removeView(frame);
            }
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "float " + tag + " was no longer attached", e);
        }
    }

    public static final class Builder {
        private final Context context;
        private String tag;
        private int layoutId;
        private OnInvokeView invokeView;
        private boolean dragEnable = true;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        /** ALL_TIME, the only pattern here, is what show() does: an application overlay window. */
        public Builder setShowPattern(ShowPattern showPattern) {
            return this;
        }

        /** DEFAULT, the only pattern here, is what the drag does: the float stays where released. */
        public Builder setSidePattern(SidePattern sidePattern) {
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            this.dragEnable = dragEnable;
            return this;
        }

        /** A tag that is already on screen is not shown twice. */
        @SuppressWarnings("deprecation")
        public void show() {
            if (FLOATS.containsKey(tag)) {
                Log.w(TAG, "float " + tag + " is already shown");
                return;
            }
            // ALL_TIME outlives the activity, so the window belongs to the application.
            WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.START | Gravity.TOP;
            params.y = context.getResources().getDisplayMetrics().heightPixels / 4;

            FloatFrame frame = new FloatFrame(context, windowManager, params, dragEnable);
            View content = LayoutInflater.from(context).inflate(layoutId, frame, false);
            frame.addView(content);
            if (invokeView != null) {
                invokeView.invoke(content);
            }
            try {
                if (!Settings.canDrawOverlays(context)) {
                    throw new WindowManager.BadTokenException("permission denied for window type " + params.type);
                }
                windowManager.addView(frame, params);
                FLOATS.put(tag, frame);
            } catch (RuntimeException e) {
                // Without the overlay permission the window manager refuses the window.
                Log.e(TAG, "float " + tag + " could not be shown", e);
            }
        }
    }

    /** Holds the float's layout and moves the window when it is dragged past the touch slop. */
    private static final class FloatFrame extends FrameLayout {
        final WindowManager windowManager;
        private final WindowManager.LayoutParams params;
        private final boolean dragEnable;
        private final int touchSlop;
        private float downX;
        private float downY;
        private int startX;
        private int startY;
        private boolean dragging;

        FloatFrame(Context context, WindowManager windowManager, WindowManager.LayoutParams params, boolean dragEnable) {
            super(context);
            this.windowManager = windowManager;
            this.params = params;
            this.dragEnable = dragEnable;
            this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            return dragEnable && track(event);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!dragEnable) {
                return super.onTouchEvent(event);
            }
            track(event);
            return true;
        }

        /** Returns whether the gesture is a drag. */
        private boolean track(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = params.x;
                    startY = params.y;
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                        dragging = true;
                    }
                    if (dragging) {
                        params.x = startX + Math.round(dx);
                        params.y = startY + Math.round(dy);
                        windowManager.updateViewLayout(this, params);
                    }
                    break;
                default:
                    break;
            }
            return dragging;
        }
    }
}
