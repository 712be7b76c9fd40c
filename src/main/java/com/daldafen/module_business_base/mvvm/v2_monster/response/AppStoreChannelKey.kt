package com.daldafen.module_business_base.mvvm.v2_monster.response

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 应用商店包名和对应的渠道key
 */
@Keep
data class AppStoreChannelKey(var appStorePackageName: String?, var appStoreKey: String?) : Serializable
