/*
 * Checks PushAdditional's fallbacks when a OneSignal notification has no additional data or only
 * part of it. The title and message come from the notification, the button text is OK, and the
 * icon is the notification's large icon or else ic_launcher. The colours take fixed defaults, and
 * the button stays hidden. An empty colour string counts as unset.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods

import android.graphics.Color
import com.onesignal.OSNotification
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushAdditionalTest {
    /**
     * largeIcon stays null unless given, which lets the icon fall back to ic_launcher.
     */
    private fun push(data: JSONObject?, largeIcon: String? = null) = PushAdditional(
        OSNotification.OSNotificationBuilder().setTitle("Title").setBody("Body").setLargeIcon(largeIcon).setAdditionalData(data).build())

    @Test
    fun missingAdditionalDataFallsBackToTheNotificationAndDefaults() {
        val plain = push(null)
        assertEquals(listOf("Title", "Body", "OK", "ic_launcher"), listOf(plain.title, plain.message, plain.buttonText, plain.iconUrl))
        assertEquals(listOf(Color.BLACK, Color.DKGRAY, Color.BLACK, Color.WHITE, Color.WHITE),
            listOf(plain.titleColor, plain.messageColor, plain.buttonColor, plain.buttonTextColor, plain.backgroundColor))
        assertFalse(plain.isShowButton)
        assertEquals("https://example.org/l.png", push(JSONObject(), "https://example.org/l.png").iconUrl)

        val given = push(JSONObject().put("titleColor", ""))
        assertEquals(Color.BLACK, given.titleColor) // an empty colour is the default
    }
}
