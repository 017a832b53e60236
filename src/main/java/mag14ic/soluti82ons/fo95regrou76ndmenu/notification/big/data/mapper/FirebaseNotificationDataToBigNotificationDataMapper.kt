/*
 * Builds a BigNotificationData from a Firebase message payload, turning each missing text field
 * into an empty string and handing the behavior choice to an injected mapper.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.data.mapper

import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.fcm.data.FirebaseNotificationData
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.data.BigNotificationData
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.mapper.FirebaseNotificationDataToNotificationBehaviorMapper

class FirebaseNotificationDataToBigNotificationDataMapper @Inject constructor(
    private val behaviorMapper: FirebaseNotificationDataToNotificationBehaviorMapper
) {
    /**
     * A payload with no title still yields a notification whose title is empty rather than
     * failing; note that body feeds description, and the behavior mapper receives the whole
     * payload.
     */
    fun map(data: FirebaseNotificationData): BigNotificationData {
        return BigNotificationData(
            title = data.title.orEmpty(),
            description = data.body.orEmpty(),
            icon = data.icon.orEmpty(),
            buttonPrimaryText = data.buttonPrimaryText.orEmpty(),
            buttonSecondaryText = data.buttonSecondaryText.orEmpty(),
            pushFlow = data.pushFlow.orEmpty(),
            behavior = behaviorMapper.map(data)
        )
    }
}
