/*
 * Checks that toPath and toTag undo each other for every supported tag. Anything outside the
 * table, whether a lowercase tag, a path with a trailing slash or the fallback itself, maps to
 * non_support_folder.
 */
package com.pridetec.cleaner

import com.pridetec.cleaner.mapper.toPath
import com.pridetec.cleaner.mapper.toTag
import org.junit.Assert.assertEquals
import org.junit.Test

class MapperKtTest {
    private val tags = listOf("WHATSAPP_WALLPAPER", "WHATSAPP_GIFTS", "WHATSAPP_AUDIO", "WHATSAPP_VIDEO",
        "WHATSAPP_IMAGES", "WHATSAPP_DOCUMENTS", "WHATSAPP_STICKERS", "WHATSAPP_VOICE_NOTES",
        "WHATSAPP_PROFILE_PHOTOS", "TELEGRAM_DOCUMENTS", "TELEGRAM_AUDIO", "TELEGRAM_IMAGES", "TELEGRAM_VIDEO",
        "VIBER_IMAGES", "VIBER_VIDEOS")

    @Test
    fun toPathAndToTagAreInversesAndUnknownValuesGiveNonSupportFolder() {
        // Distinct paths are what let toTag give each tag back unambiguously.
        assertEquals(tags.size, tags.map { it.toPath() }.toSet().size)
        tags.forEach { assertEquals(it, it.toPath().toTag()) }
        assertEquals("Telegram/Telegram Video", "TELEGRAM_VIDEO".toPath())
        assertEquals("non_support_folder", "whatsapp_images".toPath())
        assertEquals("non_support_folder", "Viber/media/Viber Images".toTag())
        assertEquals("non_support_folder", "WhatsApp/Media/WhatsApp Images/".toTag())
        assertEquals("non_support_folder", "non_support_folder".toPath().toTag())
    }
}
