/*
 * Builds the custom content view for the big notification from the layout chosen by
 * GetBigNotificationLayoutIdUseCase. Title, body and both button labels go through the
 * TemplateDecoder. The large icon is loaded as a bitmap and the small app icon is set as a
 * resource. The primary button fires the PendingIntent given by the caller, and the secondary one
 * fires a HideNotificationReceiver intent carrying pushId.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.presentation

import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews
import java.security.SecureRandom
import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.R
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.data.BigNotificationData
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.usecase.GetBigNotificationLayoutIdUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.usecase.GetNotificationIconUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.HideNotificationReceiver
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.TemplateDecoder
import mag14ic.soluti82ons.fo95regrou76ndmenu.util.IconLoader

class BigNotificationRemoteViewFactory @Inject constructor(
    private val context: Context,
    private val getBigNotificationLayoutId: GetBigNotificationLayoutIdUseCase,
    private val getNotificationIcon: GetNotificationIconUseCase
) {
    fun buildRemoteView(
        decoderManager: TemplateDecoder,
        bigNotificationData: BigNotificationData,
        pushId: Int,
        primaryButtonPendingIntent: PendingIntent
    ): RemoteViews {
        val layoutId = getBigNotificationLayoutId()
        // The layout must contain every view id set below, since RemoteViews applies these calls
        // only when the notification is inflated, not here.
        val remoteViews = RemoteViews(context.packageName, layoutId)

        // Set title
        val title = bigNotificationData.title.run(decoderManager::decode)
        remoteViews.setTextViewText(R.id.notificationChargingImproverTitleTextView, title)

        // Set body
        val body = bigNotificationData.description.run(decoderManager::decode)
        remoteViews.setTextViewText(R.id.notificationChargingImproverBodyTextView, body)

        val secureRandom = SecureRandom()
        // A new random request code on each call keeps this notification's hide PendingIntent
        // distinct from those built earlier.
        val requestCode = secureRandom.nextInt()

        // Set icon
        IconLoader.loadIcon(context, bigNotificationData.icon)?.let {
            remoteViews.setImageViewBitmap(R.id.notificationChargingImproverIconLarge, it)
        }

        // Decode primary button text
        val buttonPrimaryText = bigNotificationData.buttonPrimaryText
            .run(decoderManager::decode)

        // Decode secondary button text
        val buttonSecondaryText = bigNotificationData.buttonSecondaryText
            .run(decoderManager::decode)

        // Null decoded labels are skipped, so the layout's default text stays.
        if (buttonPrimaryText != null) {
            remoteViews.setTextViewText(R.id.notificationChargingImproverButtonPrimary, buttonPrimaryText)
        }

        if (buttonSecondaryText != null) {
            remoteViews.setTextViewText(R.id.notificationChargingImproverButtonSecondary, buttonSecondaryText)
        }

        val hideNotificationPendingIntent =
            HideNotificationReceiver.getPendingIntent(context, requestCode, pushId)

        // Set notification icon
        getNotificationIcon()?.let {
            remoteViews.setImageViewResource(R.id.notificationChargingImproverIcon, it)
        }

        // Set onClick listeners
        remoteViews.setOnClickPendingIntent(R.id.notificationChargingImproverButtonPrimary, primaryButtonPendingIntent)
        // The primary intent is the builder's content intent, so tapping that button acts like
        // tapping the notification body.
        remoteViews.setOnClickPendingIntent(R.id.notificationChargingImproverButtonSecondary, hideNotificationPendingIntent)
        return remoteViews
    }
}
