/*
 * Room-backed IPushRepository in which each instance opens the database file named by dbName and
 * treats the message table as an oldest-first queue.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.unlock

import android.content.Context
import androidx.room.Room
import kotlin.random.Random

class PushDatabase(
    val context: Context,
    dbName: String
) : IPushRepository {

    val db: MessageDatabase = Room.databaseBuilder(
        context.applicationContext,
        MessageDatabase::class.java,
        dbName
    ).build()

    override fun savePushData(params: Map<String, Any>) {
        val message = MessageEntity(
            id = Random.nextInt(),
            timestamp = System.currentTimeMillis(),
            params = params
        )
        db.messageDao().insert(message)
    }

    override fun getOldestPush(): Map<String, Any> {
        // An empty table, or a row with null params, gives an empty map rather than null.
        return db.messageDao().getOldest()?.params ?: emptyMap()
    }

    override fun deleteOldest() {
        // Looks up the oldest row again and deletes it; an empty table does nothing.
        db.messageDao().getOldest()?.let { oldestMessage ->
            db.messageDao().delete(oldestMessage)
        }
    }

    override fun hasData(): Boolean {
        return db.messageDao().getOldest() != null
    }
}
