/*
 * Runs the low-battery notification as a WorkManager worker by supplying event-specific values to
 * the shared BaseTriggerMessage flow. The companion builds a one-time request tagged with the push
 * type. inject() then fills the use cases and mappers. After that, the trigger and template stored
 * under the event key "low_battery" feed the message config and style. When the message is shown,
 * this is reported back under the same key.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.battery

import android.content.Context

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.extensions.appComponent
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.mapper.MessageStyleMapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.mapper.MessageConfigMapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.simple.GetTemplateUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.simple.GetTriggerUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.simple.TemplateShownUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.NotificationChannelData
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageConfig
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageStyle
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.RemoteTags
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.BaseTriggerMessage
import mag14ic.soluti82ons.fo95regrou76ndmenu.util.SerializedTriggerWorker

class BatteryLowWorker(context: Context, workerParams: WorkerParameters) : BaseTriggerMessage(context, workerParams){

    companion object {
        const val VALUE_PUSH_TYPE = "AN_battery_low"
        private const val EVENT_TYPE = "low_battery"

        /**
         * The input Data carries only the "KEY_PUSH_TYPE" entry, set to VALUE_PUSH_TYPE, so no
         * other values reach the worker through this request.
         */
        fun buildOneTimeWorkRequest(): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(BatteryLowWorker::class.java)
                .setInputData(
                    Data.Builder()
                        .putString("KEY_PUSH_TYPE",VALUE_PUSH_TYPE)
                        .build()
                )
                .build()
    }

    /**
     * These lateinit fields stay unset until inject() runs, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject protected lateinit var mapper: MessageConfigMapper
    @Inject protected lateinit var getTemplate: GetTemplateUseCase
    @Inject protected lateinit var getTrigger: GetTriggerUseCase
    @Inject protected lateinit var messageShown: TemplateShownUseCase
    @Inject protected lateinit var styleMapper: MessageStyleMapper

    override fun inject() {
        applicationContext.appComponent.inject(this)
    }

    override fun provideConfigTag(): String {
        return RemoteTags.MessageBatteryLow
    }

    override fun provideChannelData(): NotificationChannelData {
        return NotificationChannelData(
            RemoteTags.MessageBatteryLow,
            "Battery low notification",
            "Battery low notification"
        )
    }

    /**
     * The trigger is looked up first, so when it is missing the template lookup is skipped; null
     * from either lookup gives null rather than a config built from partial data.
     */
    override fun provideMagicPushParams(): MessageConfig? {
        val trigger = getTrigger(EVENT_TYPE) ?: return null
        val template = getTemplate(EVENT_TYPE) ?: return null
        return mapper.map(template, trigger)
    }

    /**
     * params is not read; the template is fetched again by the event key, so the style is null
     * whenever that lookup returns nothing.
     */
    override fun provideMagicPushMessageStyle(params: MessageConfig): MessageStyle? {
        val template = getTemplate(EVENT_TYPE) ?: return null
        return styleMapper.map(template)
    }

    /**
     * pushFlow is ignored, and each show is recorded under the event key alone.
     */
    override fun onMessageShowed(pushFlow: String){
        messageShown(EVENT_TYPE)
    }

    override fun provideSerializationData(): SerializedTriggerWorker {
        return SerializedTriggerWorker.BATTERY_LOW
    }

    override fun isFeatureSupported(): Boolean = true

    override fun isBigPushSupported(): Boolean = true

    override fun provideEventTag(): String = "BATTERY_LOW_EVENT"
}
