/*
 * Button listener for dialogs whose behavior is picked by an integer action code given at
 * construction.
 */
package com.daldafen.module_business_base.fragment;

import android.content.DialogInterface;

import com.daldafen.module_business_quality.ikun.activity.IKunClubActivity;
import com.daldafen.module_business_quality.wallpaper.fragment.WallpaperItemClickHandler;

public final class DialogClickListener implements android.content.DialogInterface.OnClickListener {

    public final int action;

    public DialogClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Codes 0 and 3, which PermissionDialogHandler passes for its cancel buttons, fall to
        // default like any other unlisted code, so nothing happens beyond the dialog's own
        // dismissal.
        switch (this.action) {
            case 1: {
                // Reading the static field makes sure IKunClubActivity is initialized
                int ignored = IKunClubActivity.classInitMarker;
                break;
            }
            case 2:
                WallpaperItemClickHandler.onPermissionDialogCancel(dialog, which);
                break;
            default:
                break;
        }
    }
}
