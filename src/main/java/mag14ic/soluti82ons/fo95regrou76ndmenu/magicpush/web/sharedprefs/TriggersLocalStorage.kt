/*
 * Persists downloaded registration triggers and the time of their last update in the triggers
 * preferences. putTriggers saves the list as a JSON-encoded HashSet, and each read of triggers
 * parses that JSON into a new set, so callers never share a live collection. The timestamp is the
 * freshness marker the repository compares against.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.sharedprefs

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity.RegistrationTrigger
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.trigger.di.TriggersSharedPreferences

class TriggersLocalStorage @Inject constructor(
    @TriggersSharedPreferences sharedPreferences: SharedPreferences,
    gson: Gson
) : BaseSharedPreferencesWrapper(sharedPreferences, gson) {

    /**
     * Null means no timestamp is stored, and setting null writes the -1 sentinel.
     */
    var timeStamp: Long?
        get() = getLong(KEY_TRIGGERS_UPDATE_TIMESTAMP)
        set(value) = setLong(KEY_TRIGGERS_UPDATE_TIMESTAMP, value)

    val triggers: HashSet<RegistrationTrigger>
        get() = registrationTriggers

    fun putTriggers(newTriggers: List<RegistrationTrigger>) {
        // Building a set drops duplicate triggers as judged by RegistrationTrigger's equals and
        // hashCode.
        val set = HashSet<RegistrationTrigger>()
        set.addAll(newTriggers)
        setJson(KEY_TRIGGERS, set)
    }

    private val registrationTriggers: HashSet<RegistrationTrigger>
        get() {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // RegistrationTrigger objects rather than generic maps.
            val type = object : TypeToken<HashSet<RegistrationTrigger>>() {}.type
            // When no JSON is stored, an empty set is returned instead of null.
            return getJson<HashSet<RegistrationTrigger>>(KEY_TRIGGERS, type) ?: HashSet()
        }

    companion object {

        private const val KEY_TRIGGERS = "KEY_TRIGGERS"
        private const val KEY_TRIGGERS_UPDATE_TIMESTAMP = "KEY_TRIGGERS_UPDATE_TIMESTAMP"
    }
}
