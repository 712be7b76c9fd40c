package task

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TaskItemBinding
import base.BaseViewHolder
import com.daldafen.module_business_quality.adapter.QualityItemBinder
import com.daldafen.module_business_quality.v2_task.V2PicUploadData
import com.daldafen.module_business_quality.v2_task.V2TaskData

/**
 * The pictures of the task being answered; every row also shows the task's progress and buttons.
 */
class TaskPicAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = mutableListOf<V2PicUploadData>()

    var task: V2TaskData? = null

    /**
     * How many tasks there are in all, shown beside the task's position.
     */
    var taskCount = 0

    /**
     * Shows the pictures of task; a null list shows none.
     */
    fun setData(pics: List<V2PicUploadData>?, task: V2TaskData?) {
        this.task = task
        items.clear()
        pics?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return QualityItemBinder(this, TaskItemBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bind(items[position])
    }
}
