/*
 * Shows a big notification from WorkManager. createData serializes the notification, channel and
 * analytics data into JSON strings in the work input. doWork injects its dependencies, parses
 * those strings back with Gson and builds an EditActionsHandler for the EVENT_MAGIC_PUSH event. It
 * then passes everything to BigNotificationDisplayHelper. The string keys written by createData
 * must match those read in doWork.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.presentation

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.google.gson.Gson
import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.extensions.appComponent
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.EditActionsHandler
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.data.BigNotificationData
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.NotificationChannelData
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.NotificationsAnalyticsData
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.TemplateDecoder

class BigNotificationWorker(
    private val context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    @Inject
    protected lateinit var decoderManager: TemplateDecoder

    @Inject
    protected lateinit var gson: Gson

    @Inject
    protected lateinit var helper: BigNotificationDisplayHelper

    override suspend fun doWork(): Result {
        // Injection must run first, because the lateinit fields throw if they are read before it.
        context.appComponent.inject(this)

        // Gson returns null for a null string, so each of these three keys must be present in the
        // input data.
        val bigPushData = inputData.getString(KEY_DATA)
            .run { gson.fromJson(this, BigNotificationData::class.java) }

        val channelData = inputData.getString("KEY_NOTIFICATION_CHANNEL_DATA")
            .run { gson.fromJson(this, NotificationChannelData::class.java) }

        val analyticsData = inputData.getString(KEY_ANALYTICS_DATA)
            .run { gson.fromJson(this, NotificationsAnalyticsData::class.java) }

        val eventName = "EVENT_MAGIC_PUSH"
        val eventSource = bigPushData.pushFlow
        // Null ids become empty strings, so each of the three parameters is always present.
        val analyticsParams = mapOf(
            "mailingId" to (analyticsData.mailingId ?: ""),
            "templateId" to (analyticsData.templateId ?: ""),
            "sequenceId" to (analyticsData.sequenceId ?: ""),
        )

        val handler = EditActionsHandler.newInstance(eventName, eventSource, "", analyticsParams)

        helper.showBigNotification(bigPushData, channelData, handler, decoderManager)
        // Success is returned after posting, and doWork has no retry or failure result of its own.
        return Result.success()
    }

    companion object {
        private const val KEY_DATA = "KEY_DATA"
        private const val KEY_ANALYTICS_DATA = "KEY_ANALYTICS_DATA"
        const val KEY_IS_BIG_PUSH = "KEY_IS_BIG_PUSH"
        const val KEY_SEQUENCE_ID = "sequenceId"
        const val KEY_MAILING_ID = "mailingId"
        const val KEY_TEMPLATE_ID = "templateId"

        /**
         * The request carries no input itself, so the caller must attach the Data from createData.
         */
        fun createOneTimeWorkRequest(): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(BigNotificationWorker::class.java).build()

        fun createData(
            bigNotificationData: BigNotificationData,
            notificationChannelData: NotificationChannelData,
            analyticsData: NotificationsAnalyticsData,
            showAfterUnlockSeconds: Int?
        ) = Data.Builder().run {
            putBoolean(KEY_IS_BIG_PUSH, true)
            putBoolean("KEY_SHOULD_WAIT_FOR_INTERNET", bigNotificationData.behavior.shouldWaitForInternet)

            // A fresh Gson is built here because the companion has no injected one. Its output
            // must stay readable by the injected Gson in doWork.
            with(Gson()) {
                putString(KEY_DATA, toJson(bigNotificationData))
                putString("KEY_NOTIFICATION_CHANNEL_DATA", toJson(notificationChannelData))
                putString(KEY_ANALYTICS_DATA, toJson(analyticsData))
            }

            // The value is stored as a string, so 30 becomes "30", and a null value omits the key.
            showAfterUnlockSeconds?.let { putString("showAfterUnlockSeconds", it.toString()) }
            build()
        }
    }
}
