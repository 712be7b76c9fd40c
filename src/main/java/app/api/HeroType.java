package app.api;

import androidx.annotation.Keep;

/**
 * The platform of a hero's combat figures; getValue() is the type parameter of api_select.php.
 */
@Keep
public enum HeroType {
    ANDROID_QQ("aqq"),
    ANDROID_WX("awx"),
    IOS_QQ("iqq"),
    IOS_WX("iwx");

    private final String value;

    HeroType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
