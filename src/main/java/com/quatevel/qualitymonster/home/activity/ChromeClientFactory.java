/*
 * Creates a new CustomChromeClient each time invoke runs, and exposes one shared INSTANCE that
 * WebViewActivity passes to the factory for its chromeClient field.
 */
package com.quatevel.qualitymonster.home.activity;

import e6.Function0;

import f6.Lambda;

import s4.CustomChromeClient;

public final class ChromeClientFactory extends Lambda<CustomChromeClient> implements Function0<CustomChromeClient> {
    public static final ChromeClientFactory INSTANCE = new ChromeClientFactory();

    public ChromeClientFactory() {
        super(0);
    }

    @Override // e6.Function0
    public CustomChromeClient invoke() {
        return new CustomChromeClient();
    }
}
