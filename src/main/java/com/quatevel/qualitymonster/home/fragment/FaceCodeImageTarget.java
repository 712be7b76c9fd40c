/*
 * Image-load target for a face-code list row. It shows a loaded bitmap in the row's image view and
 * records that bitmap in a shared reference; the c override puts the launcher icon in the same
 * view instead.
 */
package com.quatevel.qualitymonster.home.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.quatevel.monster.R;

import e2.f_2;

import kotlin.jvm.internal.Ref;

public final class FaceCodeImageTarget extends f_2<Bitmap> {
    
    public final Ref.ObjectRef<Bitmap> bitmapRef;

    public final FaceCodeFragment.FaceCodeAdapter.FaceCodeViewHolder viewHolder;
    
    @Override
    public final void c(Drawable drawable) {
        this.viewHolder.binding.image.setImageResource(R.mipmap.icon_launcher);
    }
    
    @Override
    public final void h(Object resource) { // Bitmap
        Bitmap bitmap = (Bitmap) resource;
        // The bitmap is stored before it is displayed, so whoever holds bitmapRef can later read
        // the same bitmap.
        this.bitmapRef.element = bitmap;
        this.viewHolder.binding.image.setImageBitmap(bitmap);
    }
    
    public FaceCodeImageTarget(Ref.ObjectRef<Bitmap> ref, FaceCodeFragment.FaceCodeAdapter.FaceCodeViewHolder holder) {
        super();
        this.bitmapRef = ref;
        this.viewHolder = holder;
    }
}
