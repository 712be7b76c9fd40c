/*
 * Immutable stroke draw style described by width, miter limit, cap and join. Its value equality,
 * hash and text form all cover these four fields. It also describes a path effect that is always
 * null.
 */
package ui.stroke

import androidx.compose.ui.graphics.k0_2
import androidx.compose.ui.graphics.l0_2
import drawing.DrawStyle

class Stroke(
    val width: Float = 0.0f,
    val miter: Float = 4.0f,
    val cap: Int = 0,
    val join: Int = 0,
) : DrawStyle() {

    /**
     * Two strokes are equal exactly when all four fields match; the constant path effect needs no
     * comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stroke) return false

        if (width != other.width) return false
        if (miter != other.miter) return false
        if (cap != other.cap) return false
        if (join != other.join) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap
        result = 31 * result + join
        // the path effect is always null and hashes to 0
        result = 31 * result + 0
        return result
    }

    override fun toString(): String {
        // Cap and join are shown through `k0_2.a` and `l0_2.a` rather than as raw integers.
        return "Stroke(width=$width, miter=$miter, cap=${k0_2.a(cap)}, " +
                "join=${l0_2.a(join)}, pathEffect=null)"
    }
}
