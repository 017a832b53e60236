package com.pridetec.cleaner.cache.custom.image

/**
 * A scanned image: its path, whether it is checked for removal (a duplicate, not the group's
 * original) and its size in bytes.
 */
data class Photo(val path: String, val checked: Boolean, val size: Long)
