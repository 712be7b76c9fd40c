package com.daldafen.module_business_quality.adapter

import base.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import databinding.ItemQuestionPicBinding

/**
 * One question picture of the task shown by TaskDetailActivity; the item is the picture's address.
 */
class PicUploadViewHolder(
    val adapter: QuestionPicAdapter,
    val binding: ItemQuestionPicBinding
) : BaseViewHolder(binding) {
    override fun bind(data: Any?) {
        Glide.with(binding.ivQuestionPic).load(data as String?)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .into(binding.ivQuestionPic)
    }
}
