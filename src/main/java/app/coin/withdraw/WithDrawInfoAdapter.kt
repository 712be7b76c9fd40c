/*
 * Shows the withdraw amounts in a RecyclerView, with rows inflated from item_withdraw_amount and
 * bound through QualityItemBinder. select sets the selected flag on the chosen item only, redraws
 * every row and then reports the choice to onSelected, if one was given.
 */
package app.coin.withdraw

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.SubPanelBinding
import base.BaseViewHolder
import com.daldafen.module_business_quality.adapter.QualityItemBinder
import com.daldafen.module_business_quality.coin_center.mvvm.response.WithDrawInfo
import com.quatevel.monster.R

/**
 * The withdraw amounts grid; one amount at a time is selected, and onSelected hears of it.
 */
class WithDrawInfoAdapter(private val onSelected: ((WithDrawInfo) -> Unit)? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A Lazy, so callers go through items.value; the list is created on first access and reused
     * after that.
     */
    val items = lazy { mutableListOf<WithDrawInfo>() }

    /**
     * Marks item as the only selected amount and reports it.
     */
    fun select(item: WithDrawInfo) {
        // Uses an identity comparison: an equal but distinct WithDrawInfo stays unselected, and an
        // item that is not in the list clears every flag yet is still reported.
        items.value.forEach { it.selected = it === item }
        // Refreshes the whole list, because both the old and the new selected rows change.
        notifyDataSetChanged()
        onSelected?.invoke(item)
    }

    override fun getItemCount(): Int = items.value.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_withdraw_amount, parent, false)
        val amountView = view.findViewById<AppCompatTextView>(R.id.tv_amount)
        val subView = view.findViewById<AppCompatTextView>(R.id.tv_amount_sub)
        return QualityItemBinder(this, SubPanelBinding(view as ConstraintLayout, subView, amountView, 1))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bind(items.value[position])
    }
}
