/*
 * Creates a new CustomWebClient each time invoke runs, through one shared INSTANCE that
 * WebViewActivity passes to the factory for its webClient field.
 */
package com.quatevel.qualitymonster.home.activity;

import e6.Function0;

import f6.Lambda;

import s4.CustomWebClient;

/**
 * 工厂类
 */
public final class WebClientFactory extends Lambda<CustomWebClient> implements Function0<CustomWebClient> {
    public static final WebClientFactory INSTANCE = new WebClientFactory();

    public WebClientFactory() {
        super(0);
    }

    @Override // e6.Function0
    public CustomWebClient invoke() {
        return new CustomWebClient();
    }
}
