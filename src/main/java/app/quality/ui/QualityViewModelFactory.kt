/*
 * Builds a new QualityViewModel on each call, passing the application context taken from AppInfo.
 */
package app.quality.ui

import com.daldafen.module_business_quality.mvvm.viewmodel.QualityViewModel
import app.device.AppInfo
import kotlin.Function0 as ZeroArgFunction

internal object QualityViewModelFactory : ZeroArgFunction<QualityViewModel>
{
    override operator fun invoke(): QualityViewModel = QualityViewModel(application = AppInfo.getContext())
}
