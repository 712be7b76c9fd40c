/*
 * Process-wide static holder for app configuration responses and the agreement flag, readable and
 * writable from anywhere without synchronization.
 */
package com.daldafen.module_business_base.util;

import com.daldafen.module_business_base.mvvm.v2_monster.response.AppConfigInfo;
import com.daldafen.module_business_base.mvvm.v2_monster.response.AppRedPackageInfo;
import com.daldafen.module_business_base.mvvm.v2_monster.response.AppVersionControlInfo;

public abstract class AppConfigHolder {

    /**
     * redPackageInfo and versionControlInfo stay null until assigned, so readers must null-check
     * them; defaultConfig is built eagerly.
     */
    public static AppRedPackageInfo redPackageInfo = null;
    public static AppConfigInfo defaultConfig = new AppConfigInfo("NO");
    public static AppVersionControlInfo versionControlInfo = null;
    public static Boolean isAgreed = false;

    static {
        kotlin.collections.CollectionsKt.listOf(new String[]{"13000000001", "13000000002", "13000000003",
                "13000000004", "13000000005"});
    }
}
