/*
 * Room database at schema version 1, holding only the photo table and its DAO.
 */
package com.pridetec.compress.storage

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [Photo::class], version = 1)
abstract class RoomDB : RoomDatabase() {
    abstract fun photoDao(): PhotoDao
}
