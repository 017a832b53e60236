/*
 * Held only in memory, so a new process starts with the empty list.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.data.storage

/**
 * The asset paths the entry point accepted in this process; every component shares this one copy.
 */
object BigNotificationResourcesRuntimeStorage {

    /**
     * Volatile, so worker threads see the latest list.
     */
    @Volatile
    var uriList: List<String> = emptyList()
        private set

    fun storeValue(value: List<String>) {
        uriList = value
    }
}
