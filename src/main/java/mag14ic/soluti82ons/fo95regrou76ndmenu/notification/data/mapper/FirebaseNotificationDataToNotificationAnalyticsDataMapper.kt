/*
 * Converts push payload data into the ids sent with notification analytics.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.mapper

import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.fcm.data.FirebaseNotificationData
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.NotificationsAnalyticsData

/**
 * Stateless, with an empty injected constructor. templateId is copied unchanged, while the other
 * two ids are converted.
 */
class FirebaseNotificationDataToNotificationAnalyticsDataMapper @Inject constructor() {

    /**
     * The numeric ids become text; an id the push did not send stays null.
     */
    fun map(data: FirebaseNotificationData): NotificationsAnalyticsData = NotificationsAnalyticsData(
        mailingId = data.mailingId?.toString(),
        templateId = data.templateId,
        sequenceId = data.sequenceId?.toString()
    )
}
