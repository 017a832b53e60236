/*
 * Persists the notification resource state in a feature-qualified SharedPreferences instance
 * through the base wrapper's typed accessors. The resource list is stored as Gson JSON, and the
 * last-shown and last-used index values are stored as longs.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.data.storage

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.sharedprefs.BaseSharedPreferencesWrapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.di.BigNotificationFromResourcesFeature

class BigNotificationResourcesPersistentStorage @Inject constructor(
    @BigNotificationFromResourcesFeature sharedPreferences: SharedPreferences,
    gson: Gson
) : BaseSharedPreferencesWrapper(sharedPreferences, gson) {
    var lastShown: Long
        get() = getLong(KEY_LAST_SHOWN) ?: 0L
        set(value) = setLong(KEY_LAST_SHOWN, value)

    var resourcesCollection: List<String>?
        get() {
            // The anonymous TypeToken subclass keeps the generic List<String> type at runtime, so
            // Gson can deserialize the elements as strings.
            val type: Type = object : TypeToken<List<String>?>() {}.type
            return getJson(KEY_RESOURCES_URI_COLLECTION, type)
        }
        set(value) = setJson(KEY_RESOURCES_URI_COLLECTION, value)

    var lastUsedIndex: Long
        get() = getLong(KEY_LAST_USED_INDEX) ?: 0L
        set(value) = setLong(KEY_LAST_USED_INDEX, value)


    /**
     * These keys address the injected preferences, so renaming one leaves earlier stored values
     * unread.
     */
    companion object {
        private const val KEY_LAST_SHOWN = "KEY_LAST_SHOWN"
        private const val KEY_LAST_USED_INDEX = "KEY_LAST_USED_INDEX"
        private const val KEY_RESOURCES_URI_COLLECTION = "KEY_RESOURCES_URI_COLLECTION"
    }
}
