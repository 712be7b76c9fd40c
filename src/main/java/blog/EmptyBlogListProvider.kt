/*
 * Yields a fresh, empty, mutable BlogInfo list; BlogAdapter's lazy items property uses it.
 */
package blog

import com.daldafen.module_business_quality.wallpaper.mvvm.response.BlogInfo

object EmptyBlogListProvider : Function0<MutableList<BlogInfo>> {
    override fun invoke(): MutableList<BlogInfo> {
        return mutableListOf()
    }
}
