/*
 * Routes a row tap back to the adapter: type 0 calls the preview handler with the bound BlogInfo,
 * and any other type calls the save handler.
 */
package blog

import android.view.View
import com.daldafen.module_business_quality.wallpaper.mvvm.response.BlogInfo

class BlogClickListener(
    val adapter: BlogAdapter,
    val data: BlogInfo,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                adapter.onPreviewClick(data)
            }
            else -> {
                adapter.onSaveClick(data)
            }
        }
    }
}
