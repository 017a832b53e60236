/*
 * Supplies the fixed id, name and description of the cycle push's notification channel.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.data.provider

import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.NotificationChannelData
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.NotificationChannelDataProvider

/**
 * The channel the cycle push is posted on.
 */
class BigNotificationFromResourcesChannelDataProvider @Inject constructor() : NotificationChannelDataProvider {

    /**
     * Android identifies a channel by its id, so a different id would mean a separate channel. The
     * name and description are the texts users see for it.
     */
    override fun provideChannelData() = NotificationChannelData(
        id = "big_notification_from_resources",
        name = "Tips",
        description = "Regular tips for your device"
    )
}
