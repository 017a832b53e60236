/*
 * Room database holding the message table, with Converters turning its map column into JSON text.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.unlock

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [MessageEntity::class], version = 1)
@TypeConverters(Converters::class)
abstract class MessageDatabase : RoomDatabase() {
    abstract fun messageDao(): MessageDao
}
