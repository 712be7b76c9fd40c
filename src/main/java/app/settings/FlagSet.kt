/*
 * Holds a flag set plus a mutable, insertion-ordered copy of the given named groups.
 */
package app.settings

class FlagSet(
    val flags: Set<@JvmSuppressWildcards Any>, initialGroups: Map<@JvmSuppressWildcards String, Set<@JvmSuppressWildcards Any>>
) {
    val groups = LinkedHashMap<String, Set<Any>>(initialGroups)

    companion object {
        val EMPTY: FlagSet = FlagSet(setOf(), mapOf())
    }

}
