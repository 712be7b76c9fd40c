/*
 * Feeds a RecyclerView from a lazily created, initially empty mutable list of BlogInfo. It binds
 * each row through a MultiTypeViewHolder built on the inflated blog item layout. The two
 * constructor handlers are kept as plain function properties, so per-row click listeners can call
 * back through the adapter.
 */
package blog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemBlogBinding
import com.daldafen.module_business_quality.adapter.MultiTypeViewHolder
import com.daldafen.module_business_quality.wallpaper.fragment.OpenFullImageHandler
import com.daldafen.module_business_quality.wallpaper.fragment.WallpaperItemClickHandler
import com.daldafen.module_business_quality.wallpaper.mvvm.response.BlogInfo
import com.quatevel.monster.R
import viewholder.BaseViewHolder

class BlogAdapter(
    onPreviewClick: WallpaperItemClickHandler,
    onSaveClick: OpenFullImageHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val onPreviewClick: (BlogInfo) -> Unit = onPreviewClick
    val onSaveClick: (BlogInfo) -> Unit = onSaveClick
    /**
     * Callers fill this list in place, since nothing here replaces it; getItemCount reads its
     * current size.
     */
    val items by lazy(EmptyBlogListProvider)
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bind(items[position])
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MultiTypeViewHolder(this, ItemBlogBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_monster_blog, parent, false)))
    }
}
