/*
 * A no-argument action that starts SightBeadListActivity from the owning activity without
 * finishing it; the settings page hands it to the overlay launch as a callback.
 */
package com.quatevel.qualitymonster.home.activity;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 打开准星列表页面的动作。
 */
public final class OpenSightListAction extends Lambda<Unit> implements Function0<Unit> {
    public final SightBeadSettingActivity owner;

    public OpenSightListAction(SightBeadSettingActivity activity) {
        super(0);
        owner = activity;
    }

    @Override
    public Unit invoke() {
        Intent intent = new Intent(owner, SightBeadListActivity.class);
        owner.startActivity(intent);
        return Unit.INSTANCE;
    }
}
