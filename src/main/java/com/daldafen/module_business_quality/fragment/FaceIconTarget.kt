/*
 * Glide target for a face code row's icon. On success it stores the bitmap in the Ref holder and
 * shows it in picView. On failure it shows a fallback drawable and leaves the holder as it was.
 * ActionClickListener's kind 0 reads a holder of this same type, and while that holder is empty
 * the share goes out without the face image as its thumbnail.
 */
package com.daldafen.module_business_quality.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.binding.FaceCodeBinding
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.daldafen.module_business_quality.adapter.QualityItemBinder
import com.quatevel.monster.R
import kotlin.jvm.internal.Ref

class FaceIconTarget(
        private val imageRef: Ref.ObjectRef<Bitmap?>,
        private val adapter: QualityItemBinder,
) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        imageRef.element = resource
        (adapter.binding as FaceCodeBinding).picView.setImageBitmap(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Keeps SimpleTarget's default failure handling before the fallback image replaces the
        // picture.
        super.onLoadFailed(errorDrawable)
        (adapter.binding as FaceCodeBinding).picView.setImageResource(R.drawable.icon_wink_pink)
    }
}
