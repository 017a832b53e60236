package com.pridetec.compress.storage

import android.content.Context
import androidx.room.Room
import java.security.MessageDigest

/**
 * IStorage over the Room database of compressed photos.
 */
class RoomStorage(context: Context) : IStorage {
    private val photoDao = database(context.applicationContext).photoDao()

    override fun has(uid: String): Boolean = photoDao.contains(uid).isNotEmpty()

    override fun add(photo: Photo) = photoDao.addPhoto(photo)

    override val compressedImages: List<Photo>
        get() = photoDao.getAllPhotos()

    /**
     * Bytes saved by all stored photos.
     */
    override val compressedSize: Long
        get() = compressedImages.sumOf { it.oldSize - it.size }

    companion object {
        private var instance: Pair<Context, RoomDB>? = null

        /**
         * One database for the application, opened on first use.
         */
        @Synchronized
        private fun database(app: Context): RoomDB =
            instance?.takeIf { it.first === app }?.second
                ?: Room.databaseBuilder(app, RoomDB::class.java, "compressed_photos").build()
                    .also { instance = app to it }
    }
}

/**
 * Lower-case hex MD5 of the string; a photo's uid is the MD5 of its absolute path.
 */
fun String.toMd5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray()).joinToString("") { "%02x".format(it) }
