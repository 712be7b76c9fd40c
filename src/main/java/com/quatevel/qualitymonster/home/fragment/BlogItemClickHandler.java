/*
 * Handles a click on a blog entry by downloading the entry's picture URL as a bitmap with Glide
 * and passing the result to a target that saves it. invoke first checks both storage permissions.
 * When they are held, it loads straight into a SaveBitmapTarget. Otherwise it shows a dialog whose
 * confirm button requests the permissions and, if every one is granted, loads into a
 * SaveBitmapFallbackTarget. Both paths do nothing when the fragment has no Context.
 */
package com.quatevel.qualitymonster.home.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quatevel.qualitymonster.base.fragment.BaseFragment;
import com.quatevel.qualitymonster.helper.BlogInfo;

import callback.DialogCancelListener;

import e6.l;

import f6.j_2;

import s5.h_2;

import util.ToastUtil;

// 保存博客条目海报的处理器
public final class BlogItemClickHandler extends j_2 implements l {
    /**
     * The owning fragment. It supplies the permission check, the permission request, the Context
     * and the Activity.
     */
    public final MonsterBlogFragment fragment;

    // 申请存储权限,授权后保存海报
    private static final void requestPermissionAndSave(MonsterBlogFragment fragment, Context context, String picUrl,
            DialogInterface dialog, int which) {
        fragment.applyPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                new BaseFragment.PermissionCallback() {
            @Override
            public final void onResult(boolean isAllGranted) {
                // If either permission is denied, nothing is downloaded and only a toast is shown.
                if (!isAllGranted) {
                    ToastUtil.show("请跳转设置手动开启");
                } else {
                    RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(picUrl);
                    request.x(new SaveBitmapFallbackTarget(context), request);
                }
            }
        });
    }

    /**
     * Generic entry point for the one-argument function type. The cast means any argument that is
     * not a BlogInfo throws ClassCastException before any work starts.
     */
    @Override
    public Object invoke(Object o) {
        invoke((BlogInfo) o);
        return h_2.a;
    }

    public final void invoke(BlogInfo it) {
        MonsterBlogFragment blogFragment = this.fragment;
        boolean havePermission = blogFragment.hasPermissions(blogFragment.getActivity(),
                new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
        String picUrl = it.getPicUrl();
        // With permission already held, the download starts at once and no dialog is shown.
        if (havePermission) {
            Context context = this.fragment.getContext();
            if (context != null) {
                RequestBuilder<Bitmap> request = Glide.getRetriever(context).get(context).asBitmap().load(picUrl);
                request.x(new SaveBitmapTarget(context), request);
            }
        } else {
            Context context = this.fragment.getContext();
            if (context != null) {
                // Captured so the button lambda calls back into this same fragment.
                MonsterBlogFragment dialogFragment = this.fragment;
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.a.f = "授权存储权限,保存高画质海报";
                builder.b(new DialogCancelListener(6));
                // The positive button starts the permission request. The captured context and
                // picUrl are reused for the download if the request is granted.
                builder.c("去授权", (dialog, which) -> requestPermissionAndSave(dialogFragment, context, picUrl, dialog, which));
                builder.a();
                builder.d();
            }
        }
    }

    public BlogItemClickHandler(MonsterBlogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Forwards to ignoreClick, whose body is empty, so calling this has no effect.
     */
    public static void onCancelClick(DialogInterface dialog, int which) {
        ignoreClick(dialog, which);
    }

    private static final void ignoreClick(DialogInterface dialog, int which) {
    }
}
