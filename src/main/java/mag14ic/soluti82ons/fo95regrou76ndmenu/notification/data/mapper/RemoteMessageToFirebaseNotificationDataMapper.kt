/*
 * Turns an incoming FCM RemoteMessage into FirebaseNotificationData. The message's string data map
 * is serialized to JSON and parsed into a buffer object. The buffer's behavior string is then
 * parsed again as its own JSON object. Fields are copied across, with one delay value merged from
 * two places. Any failure yields an empty default object instead of an exception.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.mapper

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.fcm.data.FirebaseNotificationBehavior
import mag14ic.soluti82ons.fo95regrou76ndmenu.fcm.data.FirebaseNotificationBufferObject
import mag14ic.soluti82ons.fo95regrou76ndmenu.fcm.data.FirebaseNotificationData

class RemoteMessageToFirebaseNotificationDataMapper @Inject constructor(private val gson: Gson) {

    fun map(remoteMessage: RemoteMessage): FirebaseNotificationData {
        return try {
            // Round-tripping through JSON lets Gson fill the buffer's fields from the flat string
            // map by key.
            val bufferObject = gson.fromJson(
                gson.toJson(remoteMessage.data),
                FirebaseNotificationBufferObject::class.java
            )

            val behavior = getBehavior(bufferObject)
            // The top-level delay wins: top-level null with behavior 30 gives 30, and both null
            // gives null.
            val showAfterSeconds = bufferObject.showAfterUnlockSeconds ?: behavior?.showAfterUnlockSeconds

            FirebaseNotificationData(
                stylize = bufferObject.stylize,
                collapseId = bufferObject.collapseId,
                showAfterUnlockSeconds = showAfterSeconds,
                mailingId = bufferObject.mailingId,
                buttonPrimaryText = bufferObject.buttonPrimaryText,
                sequenceId = bufferObject.sequenceId,
                body = bufferObject.body,
                icon = bufferObject.icon,
                title = bufferObject.title,
                titleText = bufferObject.titleText,
                templateId = bufferObject.templateId,
                sameNotificationId = bufferObject.sameNotificationId,
                buttonSecondaryText = bufferObject.buttonSecondaryText,
                behavior = behavior,
                display = bufferObject.display,
                pushFlow = bufferObject.pushFlow,
                styleTag = bufferObject.styleTag
            )
        } catch (e: Exception) {
            // Malformed payloads are swallowed here, so callers always receive an object.
            FirebaseNotificationData()
        }
    }

    private fun getBehavior(bufferObject: FirebaseNotificationBufferObject): FirebaseNotificationBehavior? {
        return try {
            gson.fromJson(
                bufferObject.behavior,
                FirebaseNotificationBehavior::class.java
            )
        } catch (e: Exception) {
            // Bad behavior JSON drops only the behavior, not the whole mapping.
            null
        }
    }
}
