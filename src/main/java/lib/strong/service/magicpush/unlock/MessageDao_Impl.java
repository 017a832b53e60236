/*
 * A Room data access object for MessageEntity rows with three columns: `id`, `timestamp` and
 * `params`. It supports inserting and deleting one entity at a time, and reading the row with the
 * smallest timestamp. Each write runs inside its own transaction on the shared `__db`. The
 * `params` map is stored as a single string column through `__converters` on the way in and the
 * way out.
 */
package lib.strong.service.magicpush.unlock;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
    private final RoomDatabase __db;

    // The insert binding and getOldest both go through this one instance to turn the params map
    // into a string column and back.
    private final Converters __converters = new Converters();

    private final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity;

    private final EntityDeletionOrUpdateAdapter<MessageEntity> __deletionAdapterOfMessageEntity;

    public MessageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // In the insert statement, nullif(?, 0) binds an id of 0 as SQL NULL and any other id as
        // itself (id 0 → NULL, id 7 → 7). OR ABORT makes a conflicting row fail the statement
        // instead of replacing the existing row.
        this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `MessageEntity` (`id`,`timestamp`,`params`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getTimestamp());
                final String _tmp = __converters.fromStringMap(value.getParams());
                // A null result from the converter is written as SQL NULL, since bindString does
                // not accept null.
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
            }
        };
        // Deletion matches on `id` alone, so the timestamp and params of the passed entity play no
        // part.
        this.__deletionAdapterOfMessageEntity = new EntityDeletionOrUpdateAdapter<MessageEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `MessageEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
                stmt.bindLong(1, value.getId());
            }
        };
    }

    @Override
    public void insert(final MessageEntity message) {
        // Fails fast if this blocking call is made from inside a Room suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMessageEntity.insert(message);
            // This line is reached only if the insert did not throw. endTransaction in the finally
            // block then commits; on an exception it rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final MessageEntity message) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If no row has this id, nothing is deleted and no error is raised.
            __deletionAdapterOfMessageEntity.handle(message);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public MessageEntity getOldest() {
        // Ascending timestamp with LIMIT 1 gives the single oldest row; rows that tie on timestamp
        // come back in no set order.
        final String _sql = "SELECT * FROM messageentity ORDER BY timestamp ASC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow throws if the result set lacks one of these columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
            final MessageEntity _result;
            if(_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final Map<String, Object> _tmpParams;
                final String _tmp;
                // A NULL params column reaches the converter as a Java null.
                if (_cursor.isNull(_cursorIndexOfParams)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfParams);
                }
                _tmpParams = __converters.fromString(_tmp);
                _result = new MessageEntity(_tmpId,_tmpTimestamp,_tmpParams);
            } else {
                // An empty table yields null rather than an exception.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    // This DAO declares no type converters that must be supplied to the database builder.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
