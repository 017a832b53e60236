/*
 * Queue-like store of push parameter maps, read and removed oldest first.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.unlock

interface IPushRepository {
    fun savePushData(params: Map<String, Any>)
    fun getOldestPush(): Map<String, Any>
    fun deleteOldest()
    fun hasData(): Boolean
}
