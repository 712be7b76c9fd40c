package permission

/**
 * Turns an array of permission names into a list that the checker and the request take.
 */
object PermissionLists {
    @JvmStatic
    fun asList(permissions: Array<String>): ArrayList<String> {
        return arrayListOf(*permissions)
    }
}
