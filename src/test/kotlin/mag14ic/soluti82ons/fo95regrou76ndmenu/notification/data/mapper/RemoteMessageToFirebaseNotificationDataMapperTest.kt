/*
 * RemoteMessageToFirebaseNotificationDataMapper turns an FCM data message's string map into typed
 * fields. FirebaseNotificationDataToBigNotificationDataMapper then derives a NotificationBehavior
 * and default texts from that result.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.mapper

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.data.mapper.FirebaseNotificationDataToBigNotificationDataMapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.NotificationBehavior
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.Display
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteMessageToFirebaseNotificationDataMapperTest {
    /**
     * Builds a data-only RemoteMessage addressed to "to" and maps it with a fresh Gson.
     */
    private fun map(data: Map<String, String>) =
        RemoteMessageToFirebaseNotificationDataMapper(Gson()).map(RemoteMessage.Builder("to").setData(data).build())

    @Test
    fun typesTheDataMessageStringsAndDerivesBehavior() {
        // Every value is a string: "7" becomes Int 7, "true" becomes a Boolean, "BIG_FROM_TOP"
        // becomes the enum value, and the behavior is a JSON string parsed by the mapper.
        val data = map(mapOf("title" to "T", "mailingId" to "7", "stylize" to "true", "display" to "BIG_FROM_TOP",
            "behavior" to """{"showAfterUnlockSeconds":30,"waitForInet":true}"""))
        assertEquals("T", data.title)
        assertEquals(7, data.mailingId)
        assertEquals(true, data.stylize)
        assertEquals(Display.BIG_FROM_TOP, data.display)
        val bigMapper = FirebaseNotificationDataToBigNotificationDataMapper(FirebaseNotificationDataToNotificationBehaviorMapper())
        // waitForInet true and showAfterUnlockSeconds 30 come from the behavior JSON.
        assertEquals(NotificationBehavior(true, 30), bigMapper.map(data).behavior)
        // Nothing sent: no waiting for internet, 0 seconds, empty texts.
        val empty = bigMapper.map(map(mapOf("behavior" to "{not json")))
        assertEquals(NotificationBehavior(false, 0), empty.behavior)
        assertEquals("", empty.title)
        // A top-level delay wins over the behavior's.
        assertEquals(5, map(mapOf("showAfterUnlockSeconds" to "5", "behavior" to """{"showAfterUnlockSeconds":30}""")).showAfterUnlockSeconds)
    }
}
