package app.hometab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.IconTextRowBinding
import com.daldafen.module_business_quality.adapter.QualityItemBinder
import com.daldafen.quality.module_base.widget.QingRanFontTextView
import com.quatevel.monster.R
import com.quatevel.monster.mvvm.qianiu_box.response.HomeTabBean

/**
 * The home bottom bar: one row per tab (item_home_tab), bound by QualityItemBinder; a click on a
 * row selects that tab and reports its position to onTabClick.
 */
class HomeTabAdapter(val onTabClick: (Int) -> Unit) : RecyclerView.Adapter<QualityItemBinder>() {
    val tabs = mutableListOf<HomeTabBean>()

    override fun getItemCount(): Int = tabs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QualityItemBinder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_tab, parent, false)
        val icon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_home_tab_icon)
            ?: throw NullPointerException("Missing required view with ID: iv_home_tab_icon")
        val text = ViewBindings.findChildViewById<QingRanFontTextView>(view, R.id.tv_home_tab_desc)
            ?: throw NullPointerException("Missing required view with ID: tv_home_tab_desc")
        return QualityItemBinder(this, IconTextRowBinding(view as ConstraintLayout, icon, text, 8))
    }

    override fun onBindViewHolder(holder: QualityItemBinder, position: Int) {
        holder.bind(tabs[position])
    }

    /**
     * A short press effect on a tab's icon or text: it shrinks a little and springs back.
     */
    fun applyClickEffect(view: View) {
        view.animate().cancel()
        view.scaleX = 0.85f
        view.scaleY = 0.85f
        view.animate().scaleX(1f).scaleY(1f).setDuration(200L).start()
    }
}
