/*
 * A ToastStyle whose placement values are fixed at construction and returned unchanged.
 */
package toaststyle

class PositionedToastStyle(
    private val gravity: Int,
    private val xOffset: Int,
    private val yOffset: Int,
    private val horizontalMargin: Float,
    private val verticalMargin: Float
) : ToastStyle {
    /**
     * Gravity flags such as Gravity.TOP or CENTER_HORIZONTAL, in the form Toast.setGravity takes.
     */
    override fun gravity() = gravity
    override fun xOffset() = xOffset
    override fun yOffset() = yOffset
    override fun horizontalMargin() = horizontalMargin
    override fun verticalMargin() = verticalMargin
}
