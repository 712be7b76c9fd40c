/*
 * Supplies a new V2TaskFragment each time invoke() runs, and V2TaskActivity builds its fragment
 * holder from the shared INSTANCE.
 */
package com.quatevel.qualitymonster.v2_task.activity;

import com.quatevel.qualitymonster.v2_task.fragment.V2TaskFragment;

import s6.k_2;

public final class FragmentFactory extends k_2<V2TaskFragment> implements r6.a_2<V2TaskFragment> {

    public static final FragmentFactory INSTANCE = new FragmentFactory();

    @Override
    public final V2TaskFragment invoke() {
        return new V2TaskFragment();
    }

    public FragmentFactory() {
        super(0);
    }

}
