/*
 * Holds one d4_2 value built from EmptySetProvider on first access.
 */
package app.quality.state

import androidx.compose.runtime.d4_2

internal object StateEqualityPolicies
{
    val equalityPolicy: d4_2 = kotlin.jvm.internal.a_2.s0(EmptySetProvider)
}
