/*
 * Derives the wait-for-internet flag and unlock delay for a notification built from push data.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.mapper

import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.fcm.data.FirebaseNotificationData
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.NotificationBehavior

/**
 * Stateless. A behavior block that is present but lacks the flag also gives false, because both a
 * missing block and a null flag fall to the elvis default.
 */
class FirebaseNotificationDataToNotificationBehaviorMapper @Inject constructor() {

    /**
     * The delay is the one RemoteMessageToFirebaseNotificationDataMapper settled on (top level
     * before behavior). As for pushes from resources, the defaults are false and 0 seconds.
     */
    fun map(data: FirebaseNotificationData): NotificationBehavior = NotificationBehavior(
        shouldWaitForInternet = data.behavior?.shouldWaitForInternet ?: false,
        showAfterUnlockSeconds = data.showAfterUnlockSeconds ?: 0
    )
}
