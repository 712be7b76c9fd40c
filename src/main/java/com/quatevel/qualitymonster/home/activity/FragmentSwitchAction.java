/*
 * Switches which home fragment is on display for a selected index, given as an int or as a boxed
 * Number that the boxed invoke unwraps and passes on. The int invoke walks the view model's
 * fragment list in order. For each fragment it builds its own transaction on the activity's
 * support fragment manager. Other fragments are hidden if they are on display. The selected one is
 * shown if it is hidden, or added into viewpager_main if it was never added.
 */
package com.quatevel.qualitymonster.home.activity;

import androidx.activity.b_2;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quatevel.monster.R;
import com.quatevel.qualitymonster.base.fragment.BaseFragment;

import f5.l;

import g5.i_2;

import java.util.List;

import u4.g_2;

import z2.e_2;

public final class FragmentSwitchAction extends i_2 implements l {
    public final HomeActivity activity;

    public FragmentSwitchAction(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Number or a ClassCastException is thrown, and intValue truncates
        // any fraction.
        invoke(((Number) o).intValue());
        return g_2.a;
    }

    // Shows the fragment at position n and hides the others
    public final void invoke(final int n) {
        final HomeActivity receiver = this.activity;
        // When the view model yields no list, the method returns without touching any fragment.
        Iterable fragments = (List) receiver.getViewModel().getFragments().d();
        if (fragments != null) {
            int position = 0;
            for (Object item : fragments) {
                int nextPosition = position + 1;
                // The counter starts at zero and rises by one per item, so it can only be negative
                // after overflow.
                if (position < 0) {
                    e_2.W0();
                    throw null;
                }
                Fragment fragment = (BaseFragment) item;
                // No transaction is built while the activity is going away, but the counter still
                // advances.
                if (!receiver.isDestroyed() && !receiver.isFinishing()) {
                    if (n != position) {
                        // Only fragments currently on display get a hide transaction. For example,
                        // with n=1 and three visible fragments, indexes 0 and 2 are hidden and
                        // index 1 is left to the branch below.
                        if (fragment.isAdded() && !fragment.isHidden() && fragment.isVisible()) {
                            FragmentManager supportFragmentManager = receiver.getSupportFragmentManager();
                            BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                            FragmentManager mFragmentManager = fragment.mFragmentManager;
                            // A fragment owned by another manager is rejected before any op is
                            // queued.
                            if (mFragmentManager != null && mFragmentManager != transaction.q) {
                                throw new IllegalStateException(b_2.m("Cannot hide Fragment attached to a different FragmentManager. Fragment ")
                                        .append(fragment.toString())
                                        .append(" is already attached to a FragmentManager.").toString());
                            }
                            // 4 = hide
                            transaction.addOp(new FragmentTransaction.Op(4, fragment));
                            transaction.g();
                        }
                    } else if (fragment.isAdded()) {
                        // A detached or already visible selected fragment is left as it is.
                        if (fragment.isHidden() && !fragment.isVisible() && !fragment.isDetached()) {
                            FragmentManager supportFragmentManager = receiver.getSupportFragmentManager();
                            BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                            FragmentManager mFragmentManager = fragment.mFragmentManager;
                            if (mFragmentManager != null && mFragmentManager != transaction.q) {
                                throw new IllegalStateException(b_2.m("Cannot show Fragment attached to a different FragmentManager. Fragment ")
                                        .append(fragment.toString())
                                        .append(" is already attached to a FragmentManager.").toString());
                            }
                            // 5 = show
                            transaction.addOp(new FragmentTransaction.Op(5, fragment));
                            transaction.g();
                        }
                    } else {
                        FragmentManager supportFragmentManager = receiver.getSupportFragmentManager();
                        BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                        // 1 = add
                        transaction.doAddOp(R.id.viewpager_main, fragment, null, 1);
                        transaction.g();
                    }
                }
                // This advances for every item, skipped ones included, so position always equals
                // the list index compared with n.
                position = nextPosition;
            }
        }
    }
}
