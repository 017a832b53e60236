/*
 * Keeps the push token in a private SharedPreferences file under a single key. saveToken and
 * getToken must use the same file and key names to find the same value.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.utils

import android.content.Context

internal object Prefs {

    private const val SAVE_TAG = "arg:token"
    private const val TOKEN = "token"

    internal fun saveToken(context: Context, token: String) {
        // apply writes to disk later, but reads see the new value at once.
        context.getSharedPreferences(SAVE_TAG, Context.MODE_PRIVATE)
            .edit()
            .putString(TOKEN, token)
            .apply()
    }

    internal fun getToken(context: Context) : String {
        // Empty means no token has been saved.
        return context.getSharedPreferences(SAVE_TAG, Context.MODE_PRIVATE).getString(TOKEN, "") ?: ""
    }
}
