/*
 * Fills a view that holds iv_image and iv_point: bind sets the image resource, shows or hides the
 * point image, and makes the whole root clickable through a ClickAdapter wrapping the stored block
 * with argument 0.
 */
package app.bundle

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import callback.Block

import com.quatevel.monster.R

import listener.ClickAdapter

import support.Values

import util.ListenerEvent

import view.ViewBinder

class ImageBinder : ListenerEvent, ViewBinder {
    val imageRes: Int
    val pointRes: Int
    val block: Any?

    constructor(imageRes: Int, pointRes: Int, block: Block) {
        this.imageRes = imageRes
        this.pointRes = pointRes
        this.block = block
    }

    constructor(
        action: FirstFunctionLinkAction, imageRes: Int, pointRes: Int
    ) {
        block = action
        this.imageRes = imageRes
        this.pointRes = pointRes
    }

    override fun bind(root: View) {
        val block = this.block as Block
        val iv_point = root.findViewById<AppCompatImageView>(R.id.iv_point)
        root.findViewById<AppCompatImageView>(R.id.iv_image).setImageResource(imageRes)
        pointRes.apply {
            // -1 means no point image. Both branches set visibility, so a reused view never keeps
            // the state from an earlier bind.
            if (this == -1) {
                iv_point.visibility = View.GONE
            } else {
                iv_point.visibility = View.VISIBLE
                iv_point.setImageResource(this)
            }
        }
        root.setOnClickListener(ClickAdapter(block, 0))
    }

    override fun invoke(value: Any?) {
        Values.consume(value)
        throw NullPointerException()
    }
}
