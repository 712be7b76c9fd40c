/*
 * A compound widget that, when constructed, inflates inflate_crystal_bead, sizes it to 70 by 70 dp
 * and adds it as its only child.
 */
package com.quatevel.qualitymonster.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.quatevel.monster.R;

import app.device.AppInfo;

/**
 * 水晶珠串 小组件
 */
public final class CrystalBeadView extends ConstraintLayout {

    public CrystalBeadView(Context context) {
        // Delegates with null attrs, so instances created in code get no XML attributes.
        this(context, null);
    }

    public CrystalBeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        View mBackPhoneView = mLayoutInflater.inflate(R.layout.inflate_crystal_bead,null,false);

        // dp2px converts 70 dp for each side, so the child is square at any screen density.
        int actualWidth = AppInfo.dp2px(70.0f);
        int actualHeight = AppInfo.dp2px(70.0f);
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(actualWidth, actualHeight);
        if (mBackPhoneView != null) {
            mBackPhoneView.setLayoutParams(layoutParams1);
        }
        addView(mBackPhoneView);

        // getRootView() runs during construction, before any attach, so these lookups search this
        // view's own tree, including the bead child just added.
        View rootView = getRootView();
        if (rootView != null) {
            AppCompatImageView shotBead = rootView.findViewById(R.id.iv_shot_bead);
        }
        View rootView1 = getRootView();
        if (rootView1 != null) {
            ShapeableImageView shotHero = rootView1.findViewById(R.id.iv_shot_hero);
        }
    }

}
