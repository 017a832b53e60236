/*
 * Provides two lookups between folder tags and relative media folder paths, plus two helpers that
 * copy a ReadableArray's strings. The JvmName annotation exposes these top-level functions to Java
 * under the class name MapperKt.
 */
@file:JvmName("MapperKt")

package com.pridetec.cleaner.mapper

import com.facebook.react.bridge.ReadableArray

/**
 * Matching is exact and case-sensitive. Any tag not listed, including a lower-case form of a
 * listed one, gives non_support_folder.
 */
fun String.toPath(): String {
    return when(this) {
        "WHATSAPP_WALLPAPER" -> "WhatsApp/Media/WallPaper"
        "WHATSAPP_GIFTS" -> "WhatsApp/Media/WhatsApp Animated Gifts"
        "WHATSAPP_AUDIO" -> "WhatsApp/Media/WhatsApp Audio"
        "WHATSAPP_VIDEO" -> "WhatsApp/Media/WhatsApp Video"
        "WHATSAPP_IMAGES" -> "WhatsApp/Media/WhatsApp Images"
        "WHATSAPP_DOCUMENTS" -> "WhatsApp/Media/WhatsApp Documents"
        "WHATSAPP_STICKERS" -> "WhatsApp/Media/WhatsApp Stickers"
        "WHATSAPP_VOICE_NOTES" -> "WhatsApp/Media/WhatsApp Voice Notes"
        "WHATSAPP_PROFILE_PHOTOS" -> "WhatsApp/Media/WhatsApp ProfilePhotos"
        "TELEGRAM_DOCUMENTS" -> "Telegram/Telegram Documents"
        "TELEGRAM_AUDIO" -> "Telegram/Telegram Audio"
        "TELEGRAM_IMAGES" -> "Telegram/Telegram Images"
        "TELEGRAM_VIDEO" -> "Telegram/Telegram Video"
        "VIBER_IMAGES" -> "viber/media/Viber Images"
        "VIBER_VIDEOS" -> "viber/media/Viber Videos"
        else -> "non_support_folder"
    }
}

/**
 * Exact inverse of toPath for all 15 listed pairs, so tag.toPath().toTag() returns the original
 * tag for each supported tag. Any other path, including one with a trailing slash, gives
 * non_support_folder.
 */
fun String.toTag(): String {
    return when(this) {
        "WhatsApp/Media/WallPaper" -> "WHATSAPP_WALLPAPER"
        "WhatsApp/Media/WhatsApp Animated Gifts" -> "WHATSAPP_GIFTS"
        "WhatsApp/Media/WhatsApp Audio" -> "WHATSAPP_AUDIO"
        "WhatsApp/Media/WhatsApp Video" -> "WHATSAPP_VIDEO"
        "WhatsApp/Media/WhatsApp Images" -> "WHATSAPP_IMAGES"
        "WhatsApp/Media/WhatsApp Documents" -> "WHATSAPP_DOCUMENTS"
        "WhatsApp/Media/WhatsApp Stickers" -> "WHATSAPP_STICKERS"
        "WhatsApp/Media/WhatsApp Voice Notes" -> "WHATSAPP_VOICE_NOTES"
        "WhatsApp/Media/WhatsApp ProfilePhotos" -> "WHATSAPP_PROFILE_PHOTOS"
        "Telegram/Telegram Documents" -> "TELEGRAM_DOCUMENTS"
        "Telegram/Telegram Audio" -> "TELEGRAM_AUDIO"
        "Telegram/Telegram Images" -> "TELEGRAM_IMAGES"
        "Telegram/Telegram Video" -> "TELEGRAM_VIDEO"
        "viber/media/Viber Images" -> "VIBER_IMAGES"
        "viber/media/Viber Videos" -> "VIBER_VIDEOS"
        else -> "non_support_folder"
    }
}

fun ReadableArray.toStringArray() : Array<String> {
    // Pre-filled with empty strings at the array's size. For an empty ReadableArray, the guard
    // skips the loop and an empty array is returned.
    var result = Array(size()) { "" }

    // Each null element is stored as an empty string, so the result always has the same length as
    // the source.
    if (!result.isNullOrEmpty()) {
        result.forEachIndexed { index, s ->
            result[index] = getString(index) ?: ""
        }
    }
    return result
}

/**
 * Same copy as toStringArray but into a mutable list. Null elements become empty strings, and size
 * zero gives an empty list.
 */
fun ReadableArray.toList() : List<String> {
    var result = mutableListOf<String>()

    if (size() > 0) {
       repeat(size()) {
           result.add(getString(it) ?: "")
       }
    }
    return result
}
