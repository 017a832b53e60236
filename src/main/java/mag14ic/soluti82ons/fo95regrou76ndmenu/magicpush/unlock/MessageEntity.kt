/*
 * One stored push: a random id, its creation time in milliseconds, and its parameter map.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.unlock

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "message")
data class MessageEntity(
    @PrimaryKey val id: Int,
    val timestamp: Long,
    val params: Map<String, Any>?
)
