/*
 * Registers a notification channel with the system from NotificationChannelData, and does nothing
 * below Android O, where channels don't exist.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.domain.channel

import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.NotificationChannelData

class NotificationChannelHandler @Inject constructor(private val notificationManagerCompat: NotificationManagerCompat) {

    fun handle(channelData: NotificationChannelData) {
        // Below API 26 the whole call is a silent no-op.
        if (Build.VERSION.SDK_INT >= MIN_SDK_NOTIFICATION_CHANNEL) {
            val newNotificationChannel = buildNotificationChannel(channelData)
            // Re-creating an existing id is allowed; Android then updates the name and description
            // but keeps the importance.
            notificationManagerCompat.createNotificationChannel(newNotificationChannel)
        }
    }


    @RequiresApi(MIN_SDK_NOTIFICATION_CHANNEL)
    private fun buildNotificationChannel(channelData: NotificationChannelData): NotificationChannel {
        // Importance enters as its orderNumber, so the default MAX passes 5.
        return NotificationChannel(
            channelData.id,
            channelData.name,
            channelData.importance.orderNumber
        ).apply {
            description = channelData.description
        }
    }

    companion object {
        private const val MIN_SDK_NOTIFICATION_CHANNEL = Build.VERSION_CODES.O
    }

}
