/*
 * A RecyclerView adapter that shows the strings in picList as rows. Each row is a
 * PicUploadViewHolder inflated from ItemQuestionPicBinding. The row count always equals picList's
 * size.
 */
package com.daldafen.module_business_quality.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import base.BaseViewHolder
import com.cylavex.wallpaper.box.mvvm.response.TaskData
import com.daldafen.module_business_quality.activity.task.TaskDetailActivity
import databinding.ItemQuestionPicBinding

class QuestionPicAdapter(context: TaskDetailActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var taskData: TaskData? = null
    val context: Context = context

    val picList  by lazy { ArrayList<String>() }
    override fun getItemCount(): Int {
        return picList.size
    }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Each holder comes from onCreateViewHolder and is bound with the string at its position.
        val holder = viewHolder as BaseViewHolder
        holder.bind(picList[position])
    }

    private val loader by lazy {
        LoadingDialogFactory(this)()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every row uses the same layout. It is inflated with attach set
        // to false because RecyclerView adds the view itself.
        val bind2VH = {

            val itemBinding = ItemQuestionPicBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
            PicUploadViewHolder(this, itemBinding)
        }

        return bind2VH()

    }

}
