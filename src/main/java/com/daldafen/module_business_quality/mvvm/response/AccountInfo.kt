package com.daldafen.module_business_quality.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 账号实体类
 */
@Keep
data class AccountInfo(
    var accountType: String?,//账号类型
    var accountValue: String?,//账号值
    var appPackageName: String?,//账号默认应用包名
): Serializable
