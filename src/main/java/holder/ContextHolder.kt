/*
 * A process-wide mutable Context slot that starts null; readers must handle null.
 */
package holder

import android.content.Context

object ContextHolder {
    var context: Context? = null
}
