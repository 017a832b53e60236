/*
 * Sends debug and info lines to logcat under one shared tag; logDebug is static for Java callers.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.log

import android.util.Log

/**
 * Developer traces of the library's steps, to logcat.
 */
object DevLogs {
    private const val TAG = "DevLogs"

    @JvmStatic
    fun logDebug(message: String) {
        Log.d(TAG, message)
    }

    fun logInfo(message: String) {
        Log.i(TAG, message)
    }
}
