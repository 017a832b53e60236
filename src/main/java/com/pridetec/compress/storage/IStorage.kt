/*
 * Contract for recording compressed photos and reading back the records and their total size.
 */
package com.pridetec.compress.storage

interface IStorage {
    fun has(uid: String): Boolean
    fun add(photo: Photo)
    val compressedImages: List<Photo>
    val compressedSize: Long
}
