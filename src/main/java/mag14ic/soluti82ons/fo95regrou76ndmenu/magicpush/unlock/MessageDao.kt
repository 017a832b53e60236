/*
 * Room insert, delete and oldest-row lookup on the message table.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.unlock

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface MessageDao {

    @Insert
    fun insert(message: MessageEntity)

    /**
     * Earliest timestamp comes first, and the result is null when the table is empty.
     */
    @Query("SELECT * FROM message ORDER BY timestamp LIMIT 1")
    fun getOldest(): MessageEntity?

    @Delete
    fun delete(message: MessageEntity)
}
