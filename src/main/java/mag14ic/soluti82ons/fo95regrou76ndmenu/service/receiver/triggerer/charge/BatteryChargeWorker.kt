/*
 * Runs the charger-connected notification as a WorkManager worker, filling in the hooks of the
 * shared BaseTriggerMessage flow. The companion's one-time request names the push type in its
 * input data. Once inject() supplies the dependencies, the trigger and template for the event key
 * "charge_connected" are mapped into a message config and a style. A shown message is reported
 * under that key. The other overrides return fixed tags, the BATTERY_CHARGE serialization constant
 * and true for both feature flags.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.charge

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

class BatteryChargeWorker(context: Context, workerParams: WorkerParameters) : BaseTriggerMessage(context, workerParams){

    companion object {
        const val VALUE_PUSH_TYPE = "AN_battery_charge"
        private const val EVENT_TYPE = "charge_connected"

        /**
         * Only "KEY_PUSH_TYPE" is placed in the input Data, holding VALUE_PUSH_TYPE.
         */
        fun buildOneTimeWorkRequest(): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(BatteryChargeWorker::class.java)
                .setInputData(
                    Data.Builder()
                        .putString("KEY_PUSH_TYPE",VALUE_PUSH_TYPE)
                        .build()
                )
                .build()
    }

    /**
     * All five fields are lateinit and filled only by inject(); the hooks below read them, so any
     * read before inject() throws.
     */
    @Inject protected lateinit var getTemplate: GetTemplateUseCase
    @Inject protected lateinit var getTrigger: GetTriggerUseCase
    @Inject protected lateinit var mapper: MessageConfigMapper
    @Inject protected lateinit var messageShown: TemplateShownUseCase
    @Inject protected lateinit var styleMapper: MessageStyleMapper

    override fun inject() {
        applicationContext.appComponent.inject(this)
    }

    override fun provideConfigTag(): String {
        return RemoteTags.MessageBatteryCharge
    }

    /**
     * The channel reuses the RemoteTags value returned by provideConfigTag, and the same text is
     * given for both remaining arguments.
     */
    override fun provideChannelData(): NotificationChannelData {
        return NotificationChannelData(
            RemoteTags.MessageBatteryCharge,
            "Battery charge notification",
            "Battery charge notification"
        )
    }

    /**
     * Returns null unless both the trigger and the template exist for the event key; a missing
     * trigger ends the call before the template is fetched.
     */
    override fun provideMagicPushParams(): MessageConfig? {
        val trigger = getTrigger(EVENT_TYPE) ?: return null
        val template = getTemplate(EVENT_TYPE) ?: return null
        return mapper.map(template, trigger)
    }

    override fun provideMagicPushMessageStyle(params: MessageConfig): MessageStyle? {
        val template = getTemplate(EVENT_TYPE) ?: return null
        return styleMapper.map(template)
    }

    override fun onMessageShowed(pushFlow: String){
        messageShown(EVENT_TYPE)
    }

    override fun provideSerializationData(): SerializedTriggerWorker {
        return SerializedTriggerWorker.BATTERY_CHARGE
    }

    override fun isFeatureSupported(): Boolean = true

    override fun isBigPushSupported(): Boolean = true

    override fun provideEventTag(): String = "BATTERY_CHARGE_EVENT"
}
