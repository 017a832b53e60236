/*
 * Builds a BigNotificationData from a MessageConfig, copying its fields one to one and letting an
 * injected mapper derive the behavior.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.data.mapper

import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.data.BigNotificationData
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.mapper.MessageConfigToNotificationBehaviorMapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageConfig

class MessageConfigToBigNotificationDataMapper @Inject constructor(
    private val behaviorMapper: MessageConfigToNotificationBehaviorMapper
) {

    /**
     * Unlike the Firebase mapper there is no orEmpty step, so each config field is assigned
     * straight to a non-null String parameter; the behavior mapper sees the whole config.
     */
    fun map(config: MessageConfig): BigNotificationData {
        return BigNotificationData(
            title = config.title,
            description = config.description,
            icon = config.icon,
            buttonPrimaryText = config.buttonPrimaryText,
            buttonSecondaryText = config.buttonSecondaryText,
            pushFlow = config.pushFlow,
            behavior = behaviorMapper.map(config)
        )
    }

}
