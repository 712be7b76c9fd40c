/*
 * Long-click handler that asks Glide for the red package QR code as a bitmap and delivers it to a
 * RedPackageClipboardTarget bound to the dialog. It reads the shared
 * AppConfigHolder.redPackageInfo on each click, so the URL in use is whatever is set at that
 * moment, and a null info passes a null model to Glide.
 */
package com.daldafen.module_business_quality.dialog;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.daldafen.module_business_base.mvvm.v2_monster.response.AppRedPackageInfo;
import com.daldafen.module_business_base.util.AppConfigHolder;

public final class QrCodeLongClickListener implements View.OnLongClickListener {
    public final RedPackageDialog dialog;

    public QrCodeLongClickListener(RedPackageDialog redPackageDialog) {
        this.dialog = redPackageDialog;
    }

    @Override
    public final boolean onLongClick(View view) {
        RedPackageDialog dialog = this.dialog;
        RequestBuilder builder = Glide.with(dialog.getContext()).asBitmap();
        AppRedPackageInfo redPackageInfo = AppConfigHolder.redPackageInfo;
        // Loads the red package QR code as a bitmap and hands it to the dialog's target
        builder.load(redPackageInfo != null ? redPackageInfo.getRedPackageQrCodePicUrl() : null)
                .into(new RedPackageClipboardTarget(dialog));
        // Returns false so the long click is not reported as consumed.
        return false;
    }
}
