package model

import androidx.annotation.Keep

/**
 * The local user, stored as JSON under sp_user_key.
 */
@Keep
class UserInfo {
    var userName: String? = null
    var userId: String? = null
}
