/*
 * Runs as a one-time WorkManager job whose input Data carries one push's fields, and turns them
 * into a posted system notification. doWork builds a TemplateDecoder, a Notify.Builder and a
 * tap-action Bundle from that same input. It then builds, edits and shows the notification in one
 * chain and reports success once show returns.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.mass

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import com.google.gson.Gson
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.EditActionsHandler
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.utils.toBundle
import mag14ic.soluti82ons.fo95regrou76ndmenu.notify.Notify
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.NotificationChannelData
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.TemplateDecoder
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.AnyRandom
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.AppNum
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.Brand
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.OsVersion

/**
 * Shows the push that RepeatAfterDelayWorker hands on after its delay: the title and body of the
 * push data (the keys MessageHandler reads), placeholders expanded, on the push's channel, under
 * an id kept per mailing, with MessageHandler's tap action.
 */
class MassNotificationWorker(
    private val appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // Title and body both pass through these four decoders. Each decoder may replace its own
        // placeholders in the text.
        val decoder = TemplateDecoder.build()
            .addDecoder(AnyRandom())
            .addDecoder(Brand())
            .addDecoder(AppNum(appContext))
            .addDecoder(OsVersion())
        val notify = Notify.Builder(appContext)
        // One mailingId always hashes to the same id, so a second push of that mailing replaces
        // the first notification instead of adding another. Without a mailingId the id is random.
        inputData.getString("mailingId")?.let { notify.setId(it.hashCode()) } ?: notify.setRandomId()
        // When the key is absent, the builder keeps its default channel, which is the package
        // name. Malformed JSON makes Gson throw, which fails the work.
        inputData.getString("KEY_NOTIFICATION_CHANNEL_DATA")
            ?.let { Gson().fromJson(it, NotificationChannelData::class.java) }
            ?.let { notify.setChannelId(it.id).setChannelName(it.name).setChannelDescription(it.description) }
        // The whole input, plus the event type, is handed to EditActionsHandler to build the tap
        // action.
        val extra = inputData.toBundle()
        extra.putString(EventTag.EVENT_TYPE, "EVENT_MAGIC_PUSH")
        // A missing title or body becomes an empty string before it is decoded.
        notify.setTitle(decoder.decode(inputData.getString("title") ?: ""))
            .setContent(decoder.decode(inputData.getString("body") ?: ""))
            .setImportance(Notify.NotifyImportance.MAX)
            .build()
            .applyEditors(EditActionsHandler(extra))
            .show()
        return Result.success()
    }

    companion object {
        /**
         * Only attaches the push data. No delay or constraints are set here.
         */
        fun buildOneTimeWorkRequest(input: Data): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<MassNotificationWorker>()
                .setInputData(input)
                .build()
    }
}
