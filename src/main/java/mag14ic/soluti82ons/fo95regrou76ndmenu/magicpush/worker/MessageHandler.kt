/*
 * Builds and shows one notification from the worker's input data, then reports it. The Gson field
 * is injected at the start of doWork and must be set before the channel JSON is parsed. The input
 * is turned into a notification context, and its title and message go through the template
 * decoders. An id is then chosen, the stylizing and action editors are applied to the built
 * notification, and it is shown. After that, a show event and an analytics event are sent.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.worker

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.content.edit
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.random.Random
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.Tracker
import mag14ic.soluti82ons.fo95regrou76ndmenu.extensions.appComponent
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.EditActionsHandler
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.NotificationController
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.editor.StylizeNotification
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.entity.MagicPushNotificationContext
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.utils.toBundle
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.utils.toNotificationContext
import mag14ic.soluti82ons.fo95regrou76ndmenu.notify.Notify
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.NotificationChannelData
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.TemplateDecoder
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.AnyRandom
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.AppNum
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.Brand
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.OsVersion

class MessageHandler(val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    /**
     * The same decoder list is handed to StylizeNotification in doWork, so the styled parts are
     * decoded with the same rules as the title and message.
     */
    private val decoderManager =
        TemplateDecoder.build()
            .addDecoder(AnyRandom())
            .addDecoder(Brand())
            .addDecoder(AppNum(context))
            .addDecoder(OsVersion())

    /**
     * Maps each string push id to the integer notification id chosen for it, so later pushes with
     * the same string id reuse that notification slot.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences("notify_id_map", Context.MODE_PRIVATE)

    @Inject
    protected lateinit var gson: Gson

    override suspend fun doWork(): Result {

        // Fills the injected fields, so it has to run before gson is read on the next lines.
        context.appComponent.inject(this)
        val channelData = inputData
            .getString("KEY_NOTIFICATION_CHANNEL_DATA")
        val notificationChannel = gson.fromJson(channelData, NotificationChannelData::class.java)

        val notifyContext = inputData.toNotificationContext()
        val stylizeNotification = StylizeNotification(notifyContext)
        stylizeNotification.addDecoders(decoderManager.decoders)

        val title = decoderManager.decode(notifyContext.title)
        val message = decoderManager.decode(notifyContext.message)

        val notify = Notify.Builder(context)
        // Without a string id, each push gets a random id and shows as a separate notification.
        if (notifyContext.id.isNotEmpty())
            notify.setId(getNotificationId(notifyContext)) else notify.setRandomId()

        val extra = inputData.toBundle()
        // Marks the extras as a magic push event for the action handler that receives them.
        extra.putString(EventTag.EVENT_TYPE, "EVENT_MAGIC_PUSH")
        val actionsHandler = EditActionsHandler(extra)
        notify.setTitle(title)
            .setContent(message)
            .setChannelId(notificationChannel.id)
            .setChannelName(notificationChannel.name)
            .setChannelDescription(notificationChannel.description)
            .setImportance(Notify.NotifyImportance.MAX)
            .setShowBadge(true)
            .build()
            .applyEditors(stylizeNotification, actionsHandler)
        notify.show()
        NotificationController.sendShowEvent(this.context, notifyContext.params)
        sendAnalisticRecivedPush(notifyContext)
        return Result.success()
    }

    fun sendAnalisticRecivedPush(notifyContext: MagicPushNotificationContext) {

        val extra = Bundle()
        extra.putString("mailing_id", notifyContext.mailingId)
        extra.putString("template_id", notifyContext.templateId)
        // Missing params are sent as empty strings rather than left out.
        extra.putString("sequence_id", (notifyContext.params["sequenceId"] ?: "").toString())
        extra.putString("show_after_unlock_seconds", (notifyContext.params["showAfterUnlockSeconds"] ?: "").toString())
        Tracker.anyEvent(context, extra, "MP_notification_received")
    }


    /**
     * A stored value of 0 or less counts as unset. Example: the first call for "promo" reads -1,
     * draws a value in 1..999 (the upper bound is exclusive), say 417, and stores it. Later calls
     * read 417. Two different string ids can draw the same number.
     */
    private fun getNotificationId(notifyContext: MagicPushNotificationContext): Int {
        val notifyId = notifyContext.id
        var id = preferences.getInt(notifyId, -1)
        if (id <= 0) {
            id = Random.nextInt(1, 1000)
            preferences.edit {
                putInt(notifyId, id)
            }
        }
        return id
    }

    companion object {
        /**
         * No input data is set here, so doWork sees only what WorkManager supplies, such as the
         * output of an earlier worker in a chain.
         */
        fun buildOneTimeWorkRequest() =
            OneTimeWorkRequestBuilder<MessageHandler>()
                .build()
    }
}
