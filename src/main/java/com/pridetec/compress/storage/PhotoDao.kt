/*
 * Room access to the photo table: read all rows, match rows by uid with LIKE, insert one row.
 */
package com.pridetec.compress.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface PhotoDao {
    @Query("SELECT * FROM photo")
    fun getAllPhotos(): List<Photo>

    @Query("SELECT * FROM photo where uid like :uuid")
    fun contains(uuid: String): List<Photo>

    /**
     * Room's default conflict strategy aborts, so inserting an existing uid throws.
     */
    @Insert
    fun addPhoto(photo: Photo)
}
