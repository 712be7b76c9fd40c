/*
 * Passes all five placement values through from another ToastStyle, and is open so subclasses can
 * override only some.
 */
package toaststyle

/**
 * Takes every value from the wrapped style.
 */
open class WrapperToastStyle(private val style: ToastStyle) : ToastStyle {
    /**
     * Reads the wrapped style on each call, so its current values apply.
     */
    override fun gravity() = style.gravity()
    override fun xOffset() = style.xOffset()
    override fun yOffset() = style.yOffset()
    override fun horizontalMargin() = style.horizontalMargin()
    override fun verticalMargin() = style.verticalMargin()
}
