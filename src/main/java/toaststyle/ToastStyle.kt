package toaststyle

/**
 * Where a toast shows: gravity, offsets and margins.
 */
interface ToastStyle {
    fun gravity(): Int = android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL
    fun xOffset(): Int = 0
    fun yOffset(): Int = 0
    fun horizontalMargin(): Float = 0f
    fun verticalMargin(): Float = 0f
}
