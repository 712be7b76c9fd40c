/*
 * Offsets the items of a three-column grid and adds topSpacing above every item past the first
 * row.
 */
package grid

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    val topSpacing: Int,
    val spacing: Int // 总的水平间距
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % 3 // 每行3列
        // 计算每列的间距
        outRect.left = column * spacing / 3
        // With spacing 30, left/right come out as 0/20, 10/10 and 20/0, so each gap between
        // neighbours is 30 and the outer edges get 0.
        outRect.right = spacing - (column + 1) * spacing / 3

        // 只对非第一行的项添加顶部间距
        if (position >= 3) {
            outRect.top = topSpacing
        }
    }
}
