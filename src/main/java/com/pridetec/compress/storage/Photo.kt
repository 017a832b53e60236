/*
 * Room entity for one compressed photo: a string key, its path, byte sizes before and after, and
 * the time compression started.
 */
package com.pridetec.compress.storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Photo(
    @PrimaryKey val uid: String,
    @ColumnInfo(name = "path") val path: String,
    @ColumnInfo(name = "size") val size: Long,
    @ColumnInfo(name = "oldSize") val oldSize: Long,
    @ColumnInfo(name = "compressTime") val compressTime: Long
) {}
