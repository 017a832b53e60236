/*
 * Keeps show counters in the triggers preferences, keyed either by a type alone or by a type and
 * pack pair. An absent counter reads as zero, so the first increment stores 1.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.sharedprefs

import android.content.SharedPreferences

import com.google.gson.Gson

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.trigger.di.TriggersSharedPreferences

class TemplatesShowCountLocalStorage @Inject constructor(
    @TriggersSharedPreferences sharedPreferences: SharedPreferences,
    gson: Gson
) : BaseSharedPreferencesWrapper(sharedPreferences, gson) {

    fun getCount(type: String, pack: String): Long {
        return getLong(buildKey(type, pack)) ?: 0
    }

    fun incrementCount(type: String, pack: String) {
        val currentValue = getCount(type, pack)
        setLong(buildKey(type, pack), currentValue + 1)
    }

    /**
     * Uses the type itself as the preference key, with no pack suffix.
     */
    fun getCount(type: String): Long {
        return getLong(type) ?: 0
    }

    fun incrementCount(type: String) {
        val currentValue = getCount(type)
        setLong(type, currentValue + 1)
    }

    private fun buildKey(type: String, pack: String): String {
        // Example: type "a" and pack "b" give the key "a:b".
        return "$type:$pack"
    }
}
