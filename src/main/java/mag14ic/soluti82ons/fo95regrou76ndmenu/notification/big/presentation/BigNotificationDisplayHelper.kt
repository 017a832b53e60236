/*
 * Posts one big notification. It ensures the channel through the channel handler, cancels the
 * notifications this app has already posted, fills a builder through BigNotificationBuilderHelper
 * under a random id and posts it under that same id. The order matters because the builder needs
 * the channel id and the helper must get the pushId that notify uses.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.presentation

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.security.SecureRandom
import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.EditActionsHandler
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.data.BigNotificationData
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.NotificationChannelData
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.domain.channel.NotificationChannelHandler
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.TemplateDecoder

class BigNotificationDisplayHelper @Inject constructor(
    private val context: Context,
    private val notificationManagerCompat: NotificationManagerCompat,
    private val notificationChannelHandler: NotificationChannelHandler,
    private val secureRandom: SecureRandom,
    private val helper: BigNotificationBuilderHelper,
) {
    fun showBigNotification(
        bigNotificationData: BigNotificationData,
        channelData: NotificationChannelData,
        editActionsHandler: EditActionsHandler,
        decoderManager: TemplateDecoder
    ) {
        notificationChannelHandler.handle(channelData)
        notificationManagerCompat.cancelAll()

        val builder = NotificationCompat.Builder(context, channelData.id)
        // nextInt can return any Int, negatives included. A repeated id would replace the
        // notification under it, but cancelAll has just cleared them.
        val pushId: Int = secureRandom.nextInt()

        helper.handle(builder, editActionsHandler, pushId, decoderManager, bigNotificationData)

        notificationManagerCompat.notify(pushId, builder.build())
    }
}
