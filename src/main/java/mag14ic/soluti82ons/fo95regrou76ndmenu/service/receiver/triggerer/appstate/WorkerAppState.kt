/*
 * Supplies the tag, channel, serialization key and event tag for one trigger, while every content
 * hook returns null or does nothing and both feature checks return false. inject() must still run,
 * because the reporting hooks inherited from BaseTriggerMessage read members that only the
 * injection sets.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.appstate

import android.content.Context
import androidx.work.WorkerParameters
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag
import mag14ic.soluti82ons.fo95regrou76ndmenu.extensions.appComponent
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.NotificationChannelData
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageConfig
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageStyle
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.BaseTriggerMessage
import mag14ic.soluti82ons.fo95regrou76ndmenu.util.SerializedTriggerWorker

/**
 * The app state trigger ("AN_app_state", whose show event is EventTag.APP_STATE_SHOW). Its
 * injector gives it no way to read a trigger or template, so the feature reports itself
 * unsupported and the worker ends without a push.
 */
class WorkerAppState(context: Context, workerParams: WorkerParameters) : BaseTriggerMessage(context, workerParams) {

    override fun inject() {
        applicationContext.appComponent.inject(this)
    }

    /**
     * This tag is also the channel id in provideChannelData and the prefix of the "_show" event,
     * so changing it renames both of them.
     */
    override fun provideConfigTag(): String = "AN_app_state"

    override fun provideChannelData(): NotificationChannelData =
        NotificationChannelData(provideConfigTag(), "App state notification", "App state notification")

    /**
     * Returns null on every call, so this worker never has a message config to map or show.
     */
    override fun provideMagicPushParams(): MessageConfig? = null

    override fun provideMagicPushMessageStyle(params: MessageConfig): MessageStyle? = null

    /**
     * The expression body returns Unit and records nothing, so no shown count is kept for this
     * trigger.
     */
    override fun onMessageShowed(pushFlow: String) = Unit

    override fun provideSerializationData(): SerializedTriggerWorker = SerializedTriggerWorker.APP_STATE

    override fun isFeatureSupported(): Boolean = false

    override fun isBigPushSupported(): Boolean = false

    override fun provideEventTag(): String = EventTag.EVENT_APP_STATE
}
