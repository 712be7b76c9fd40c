/*
 * Maps launcher icon names to mipmap resource ids, loaded like drawables with
 * ContextCompat.getDrawable or setImageResource.
 */
package com.quatevel.qualitymonster;

public final class R$mipmap {
    public static final int huawei_logo = 2131558400;
    public static final int icon_launcher = 2131558401;
    public static final int icon_launcher_huawei = 2131558402;
    public static final int icon_launcher_new_512 = 2131558403;
}
