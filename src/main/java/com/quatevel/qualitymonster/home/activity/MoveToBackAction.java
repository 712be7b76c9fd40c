/*
 * Function object given to the exit dialog. It sends this activity's task to the back with
 * moveTaskToBack(true) instead of finishing it.
 */
package com.quatevel.qualitymonster.home.activity;

import f6.j_2;

import s5.h_2;

public final class MoveToBackAction extends j_2 implements e6.a_2 {
    public final HomeActivity this$0;

    @Override
    public Object invoke() {
        invoke_2();
        return h_2.a;
    }

    public final void invoke_2() {
        this.this$0.moveTaskToBack(true);
    }

    public MoveToBackAction(HomeActivity homeActivity) {
        super(0);
        this.this$0 = homeActivity;
    }
}
