/*
 * A zero-argument callback that opens TaskDetailActivity from a ProfileFragment's activity;
 * HelperInitializer in ProfileFragment passes one to each TaskHelper it builds, and invoke does
 * the launch and then returns h_2.a.
 */
package com.quatevel.qualitymonster.home.fragment;

import android.content.Context;
import android.content.Intent;

import com.quatevel.qualitymonster.task.activity.TaskDetailActivity;

import e6.a_2;

import f6.j_2;

import s5.h_2;

public final class OpenTaskDetail extends j_2 implements a_2 {
    public final ProfileFragment fragment;

    @Override
    public Object invoke() {
        this.openTaskDetail();
        return h_2.a;
    }

    public final void openTaskDetail() {
        Context activity = this.fragment.getActivity();
        // A detached fragment has no activity, so the launch is skipped instead of failing.
        if (activity != null) {
            activity.startActivity(new Intent(this.fragment.getActivity(), TaskDetailActivity.class));
        }

    }

    public OpenTaskDetail(ProfileFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
