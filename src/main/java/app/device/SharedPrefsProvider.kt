/*
 * Supplies the private "monster_pro" preferences for AppInfo's lazy prefs, or null without an
 * application context.
 */
package app.device

import android.content.Context
import android.content.SharedPreferences

object SharedPrefsProvider : () -> SharedPreferences? {
    override fun invoke(): SharedPreferences? {
        return AppInfo.context.applicationContext?.getSharedPreferences("monster_pro", Context.MODE_PRIVATE)
    }
}
