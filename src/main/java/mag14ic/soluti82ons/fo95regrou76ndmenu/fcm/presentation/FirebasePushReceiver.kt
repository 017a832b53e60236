package mag14ic.soluti82ons.fo95regrou76ndmenu.fcm.presentation

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.extensions.appComponent
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.NotificationController
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.utils.Prefs
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.utils.toWorkerData
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.worker.DelayConditionWorker
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.worker.MessageHandler
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.data.mapper.FirebaseNotificationDataToBigNotificationDataMapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.validator.BigNotificationDataValidator
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.presentation.BigNotificationDisplayHelper
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.presentation.BigNotificationWorker
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.NotificationChannelData
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.mapper.FirebaseNotificationDataToNotificationAnalyticsDataMapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.mapper.FirebaseNotificationDataToNotificationBehaviorMapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.mapper.RemoteMessageToFirebaseNotificationDataMapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase.ShouldHideNotificationDueToReferrer

/**
 * Firebase pushes. A new token registers the device with the backend. A data message goes through
 * DelayConditionWorker, which keeps it until the phone is unlocked when it asks for that, and is then
 * shown by BigNotificationWorker (a big push the validator accepts) or MessageHandler; one marked to
 * wait for the internet is shown once there is a connection.
 */
class FirebasePushReceiver : FirebaseMessagingService() {

    @Inject
    lateinit var shouldHideNotificationDueToReferrer: ShouldHideNotificationDueToReferrer

    @Inject
    lateinit var bigPushValidator: BigNotificationDataValidator

    @Inject
    lateinit var mapper: RemoteMessageToFirebaseNotificationDataMapper

    @Inject
    lateinit var bigNotificationMapper: FirebaseNotificationDataToBigNotificationDataMapper

    @Inject
    lateinit var bigNotificationDisplayHelper: BigNotificationDisplayHelper

    @Inject
    lateinit var analyticsMapper: FirebaseNotificationDataToNotificationAnalyticsDataMapper

    override fun onCreate() {
        super.onCreate()
        appComponent.inject(this)
    }

    override fun onNewToken(token: String) {
        Prefs.saveToken(this, token)
        NotificationController.sendNewTokenEvent(this, token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Organic installs get no pushes while the referrer filter is on.
        if (shouldHideNotificationDueToReferrer()) return

        val data = mapper.map(remoteMessage)
        val channelData = NotificationChannelData(CHANNEL_ID, CHANNEL_NAME, CHANNEL_NAME)
        val input = if (bigPushValidator.isValid(data)) {
            BigNotificationWorker.createData(
                bigNotificationMapper.map(data), channelData, analyticsMapper.map(data),
                data.showAfterUnlockSeconds
            )
        } else {
            val behavior = FirebaseNotificationDataToNotificationBehaviorMapper().map(data)
            Data.Builder()
                .putAll(remoteMessage.toWorkerData(channelData, behavior.shouldWaitForInternet))
                .apply {
                    // The delay the mapper settled on, also when it came inside behavior.
                    data.showAfterUnlockSeconds?.let {
                        putString(DelayConditionWorker.SIGNAL_FOR_CACHE, it.toString())
                    }
                }
                .build()
        }
        WorkManager.getInstance(this)
            .beginWith(DelayConditionWorker.buildOneTimeWorkRequest(input))
            .then(buildShowRequest(input, 0f))
            .enqueue()
    }

    companion object {
        const val CHANNEL_ID = "magic_push"
        const val CHANNEL_NAME = "Magic push"

        /**
         * The worker that shows a push from its data, after delaySeconds, once there is a
         * connection when the push waits for the internet.
         */
        fun buildShowRequest(input: Data, delaySeconds: Float): OneTimeWorkRequest {
            val worker = if (input.getBoolean(BigNotificationWorker.KEY_IS_BIG_PUSH, false))
                BigNotificationWorker::class.java else MessageHandler::class.java
            val network = if (input.getBoolean("KEY_SHOULD_WAIT_FOR_INTERNET", false))
                NetworkType.CONNECTED else NetworkType.NOT_REQUIRED
            return OneTimeWorkRequest.Builder(worker)
                .setInputData(input)
                .setInitialDelay((delaySeconds * 1000).toLong(), TimeUnit.MILLISECONDS)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(network).build())
                .build()
        }
    }
}
