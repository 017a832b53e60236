/*
 * Derives notification behavior for a notification built from a trigger's MessageConfig.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.mapper

import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.NotificationBehavior
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageConfig

/**
 * Stateless. The wait flag is passed through as the MessageConfig holds it, with no default of its
 * own.
 */
class MessageConfigToNotificationBehaviorMapper @Inject constructor() {

    /**
     * The wait flag comes from the trigger. Trigger pushes carry no unlock delay, so it is 0
     * seconds, as for pushes from resources.
     */
    fun map(config: MessageConfig): NotificationBehavior = NotificationBehavior(
        shouldWaitForInternet = config.shouldWaitForInternet,
        showAfterUnlockSeconds = 0
    )
}
