/*
 * Fills a NotificationCompat.Builder in place for the big notification, and the caller then builds
 * and posts it. The edit handler first adjusts the builder and supplies the content PendingIntent.
 * That intent serves as the tap action and as the primary button of the custom RemoteViews. The
 * builder then gets the small icon if one is available, high priority and a one-day timeout. A
 * full-screen intent is added only while the screen is not locked.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.presentation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.PhonyService
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.EditActionsHandler
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.data.BigNotificationData
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.usecase.GetNotificationIconUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.usecase.IsScreenLocked
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.TemplateDecoder

class BigNotificationBuilderHelper @Inject constructor(
    private val context: Context,
    private val remoteViewFactory: BigNotificationRemoteViewFactory,
    private val getNotificationIcon: GetNotificationIconUseCase,
    private val isScreenLocked: IsScreenLocked
) {
    fun handle(
        builder: NotificationCompat.Builder,
        editActionsHandler: EditActionsHandler,
        pushId: Int,
        decoderManager: TemplateDecoder,
        bigNotificationData: BigNotificationData
    ) {
        // Runs before the settings below, so any content intent, small icon, priority or content
        // view it sets is overwritten by them.
        editActionsHandler.edit(context, builder)

        val pendingIntent = editActionsHandler.buildContentPendingIntent(context, pushId)
        val remoteView =
            remoteViewFactory.buildRemoteView(decoderManager, bigNotificationData, pushId, pendingIntent)

        builder.setContentIntent(pendingIntent)

        // A null icon leaves whatever small icon edit set, if any.
        getNotificationIcon()?.let {
            builder.setSmallIcon(it)
        }

        val fullScreenPendingIntent = buildFullScreenPendingIntent()
        // The timeout of 1 day is 86,400,000 ms, after which the system removes the notification.
        builder
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCustomContentView(remoteView)
            .setTimeoutAfter(TimeUnit.DAYS.toMillis(1))
            .applyFullScreenIntent(fullScreenPendingIntent)
    }

    private fun buildFullScreenPendingIntent(): PendingIntent {
        // Empty intent to the placeholder service, used as the full-screen intent
        val emptyIntent = Intent(context, PhonyService::class.java)
        // Fixed request code 1 with FLAG_UPDATE_CURRENT, so every notification shares and
        // refreshes this one PendingIntent. FLAG_IMMUTABLE is added from API 23, where it exists.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        else PendingIntent.FLAG_UPDATE_CURRENT
        return PendingIntent.getService(context, 1, emptyIntent, flag)
    }

    private fun NotificationCompat.Builder.applyFullScreenIntent(
        fullScreenPendingIntent: PendingIntent,
    ): NotificationCompat.Builder {
        // On a locked screen the full-screen intent is skipped and the builder is returned
        // unchanged.
        if (!isScreenLocked()) {
            setFullScreenIntent(fullScreenPendingIntent, true)
        }

        return this
    }
}
