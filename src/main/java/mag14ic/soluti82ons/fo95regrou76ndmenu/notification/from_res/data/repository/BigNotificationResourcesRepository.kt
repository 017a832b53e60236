/*
 * Combines a SharedPreferences-backed store with an in-memory store for a list of resource
 * strings, plus a persisted last-used index and last-shown value. putResources writes to both
 * stores, but the resources getter reads only the runtime storage.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.data.repository

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.data.storage.BigNotificationResourcesPersistentStorage
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.data.storage.BigNotificationResourcesRuntimeStorage

class BigNotificationResourcesRepository @Inject constructor(
    private val persistentStorage: BigNotificationResourcesPersistentStorage,
    private val runtimeStorage: BigNotificationResourcesRuntimeStorage,
) {

    fun putResources(resources: List<String>) {
        kotlin.run {
            val collection = persistentStorage.resourcesCollection.orEmpty()
            // List equality compares elements in order, so a changed or reordered list resets the
            // index to 0, while an identical list keeps its progress. A null stored collection
            // counts as empty, so passing an empty list then writes nothing.
            if (collection != resources) {
                persistentStorage.lastUsedIndex = 0L
                persistentStorage.resourcesCollection = resources
            }
        }
        // Runtime storage is updated on every call, even when the persisted list is unchanged.
        runtimeStorage.storeValue(resources)
    }

    val resources: List<String>
        get() = runtimeStorage.uriList

    var lastUsedIndex: Long
        get() = persistentStorage.lastUsedIndex
        set(value) {
            persistentStorage.lastUsedIndex = value
        }

    var lastShown: Long
        get() = persistentStorage.lastShown
        set(value) {
            persistentStorage.lastShown = value
        }
}
