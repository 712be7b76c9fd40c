/*
 * Serves as the lazy initializer that builds the splash activity's agreement dialog, so the dialog
 * is created once.
 */
package com.quatevel.monster.activity.splash

import com.quatevel.monster.dialog.AgreementDialog

class AgreementDialogCreator(private val activity: SplashActivity) : Function0<AgreementDialog> {
    override fun invoke(): AgreementDialog {
        return AgreementDialog(activity)
    }
}
