/*
 * Holds a HomeActivity and, when invoked with no argument, sends that activity's task to the
 * background.
 */
package com.quatevel.qualitymonster.home.activity;

import g5.i_2;

import u4.g_2;

public final class MoveTaskToBackAction extends i_2 implements f5.a_2 {
    public final HomeActivity activity;

    public MoveTaskToBackAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        invokeMoveTaskToBack();
        return g_2.a;
    }

    public final void invokeMoveTaskToBack() {
        // Passing true moves the task even when this activity is not the task's root.
        activity.moveTaskToBack(true);
    }
}
