/*
 * Handles tab selection for the tab adapter. Given a position, it walks the activity's fragment
 * list and, at each index, hides a visible fragment that is not selected, shows the selected one
 * if it is hidden, or adds it into viewpager_main if it has never been added. Each change uses its
 * own transaction built on the support fragment manager, and positions must line up with the
 * fragment list order set in initViews.
 */
package com.quatevel.qualitymonster.home.activity;

import a0.b_2;

import androidx.activity.e_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.c0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.s_2;

import com.quatevel.qualitymonster.base.fragment.BaseFragment;

import e6.l;

import f6.j_2;

import java.util.List;

import s5.h_2;

public final class TabVisibilityCallback extends j_2 implements l {
    public final HomeActivity this$0;

    @Override
    public Object invoke(Object obj) {
        // Unboxes the Number argument to an int position and delegates to the int overload.
        invoke(((Number) obj).intValue());
        return h_2.a;
    }

    // Shows the fragment at the selected position (adding it if needed) and hides the visible others
    public final void invoke(int position) {
        HomeActivity homeActivity = this.this$0;
        int initialTab = HomeActivity.INITIAL_TAB_INDEX;
        // Reads the LiveData's stored field e directly. When e equals LiveData.k the value is
        // treated as absent and the loop is skipped, so selecting a tab before the fragment list
        // is set does nothing.
        Object value = ((s_2) homeActivity.getViewModel().fragmentList.getValue()).e;
        Iterable iterable = (List) (value == LiveData.k ? null : value);
        if (iterable != null) {
            int index = 0;
            for (Object obj : iterable) {
                int next = index + 1;
                // index starts at 0 and only increases, so this branch is reached only if it
                // overflows past Integer.MAX_VALUE.
                if (index < 0) {
                    b_2.r0();
                    throw null;
                }
                Fragment fragment = (BaseFragment) obj;
                // Checked for every element, so a finishing or destroyed activity creates no
                // transactions even partway through the list.
                if (!homeActivity.isDestroyed() && !homeActivity.isFinishing()) {
                    // For other positions, only fragments that are added, not hidden and visible
                    // get hidden; the rest are left untouched.
                    if (position != index) {
                        if (fragment.isAdded() && !fragment.isHidden() && fragment.isVisible()) {
                            FragmentManager supportFragmentManager = homeActivity.getSupportFragmentManager();
                            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
                            FragmentManager fragmentManager = fragment.mFragmentManager;
                            // A fragment bound to a different manager cannot be changed through
                            // this transaction, so an IllegalStateException is thrown before
                            // anything is queued.
                            if (fragmentManager != null && fragmentManager != transaction.q) {
                                throw new IllegalStateException(e_2.m("Cannot hide Fragment attached to a different FragmentManager. Fragment ")
                                        .append(fragment.toString())
                                        .append(" is already attached to a FragmentManager.").toString());
                            }
                            transaction.b(new c0_2.a_2(fragment, 4));
                            transaction.f();
                        }
                    } else if (fragment.isAdded()) {
                        // The selected fragment is shown only if it is hidden, not visible and not
                        // detached. An already visible selection needs no transaction.
                        if (fragment.isHidden() && !fragment.isVisible() && !fragment.isDetached()) {
                            FragmentManager supportFragmentManager = homeActivity.getSupportFragmentManager();
                            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
                            FragmentManager fragmentManager = fragment.mFragmentManager;
                            if (fragmentManager != null && fragmentManager != transaction.q) {
                                throw new IllegalStateException(e_2.m("Cannot show Fragment attached to a different FragmentManager. Fragment ")
                                        .append(fragment.toString())
                                        .append(" is already attached to a FragmentManager.").toString());
                            }
                            transaction.b(new c0_2.a_2(fragment, 5));
                            transaction.f();
                        }
                    } else {
                        // The selected fragment has not been added yet, so it goes into
                        // viewpager_main and each fragment is added the first time its tab is
                        // chosen. For example, picking tab 2 first adds fragment 2 here, while
                        // earlier loop steps hide a visible fragment 0 or 1.
                        FragmentManager supportFragmentManager = homeActivity.getSupportFragmentManager();
                        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
                        transaction.c(com.quatevel.monster.R.id.viewpager_main, fragment, null, 1);
                        transaction.f();
                    }
                }
                index = next;
            }
        }
    }

    /**
     * The HomeActivity supplies both the fragment list, through its view model, and the fragment
     * manager used for every transaction.
     */
    public TabVisibilityCallback(HomeActivity homeActivity) {
        super(1);
        this.this$0 = homeActivity;
    }
}
