package mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.base

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mag14ic.soluti82ons.fo95regrou76ndmenu.ad.domain.constraint.AdNumberConstraint
import mag14ic.soluti82ons.fo95regrou76ndmenu.constraint.AppInBackgroundConstraint
import mag14ic.soluti82ons.fo95regrou76ndmenu.constraint.Callback
import mag14ic.soluti82ons.fo95regrou76ndmenu.constraint.ConstraintFallback
import mag14ic.soluti82ons.fo95regrou76ndmenu.constraint.IConstraint
import mag14ic.soluti82ons.fo95regrou76ndmenu.constraint.ReferrerConstraint
import mag14ic.soluti82ons.fo95regrou76ndmenu.constraint.TimeIntervalConstraint
import mag14ic.soluti82ons.fo95regrou76ndmenu.extensions.TriggerNotificationUI
import mag14ic.soluti82ons.fo95regrou76ndmenu.internet.di.WaitForInternetConnectionFeature
import mag14ic.soluti82ons.fo95regrou76ndmenu.internet.domain.constraint.InternetConnectionConstraint
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.EditActionsHandler
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.unlock.IPushRepository
import mag14ic.soluti82ons.fo95regrou76ndmenu.notify.DisplayWay
import mag14ic.soluti82ons.fo95regrou76ndmenu.notify.Notify
import mag14ic.soluti82ons.fo95regrou76ndmenu.notify.WrappedMessageConfig
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.data.mapper.MessageConfigToBigNotificationDataMapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.validator.BigNotificationDataValidator
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.presentation.BigNotificationDisplayHelper
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.NotificationChannelData
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.Display
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageConfig
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageStyle
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.TemplateDecoder
import mag14ic.soluti82ons.fo95regrou76ndmenu.util.SerializedTriggerWorker

/**
 * A trigger push: the subclass gives its config (template and trigger from the backend), style,
 * channel and tags; the constraints may decline it, each with its reason (a push that waits for
 * the internet is kept in pushRepo); otherwise it is shown, as the big notification where the
 * subclass supports it and the config asks for it, else through DisplayWay, and the subclass
 * hears that it was shown.
 */
abstract class WorkerTemplate(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    @Inject protected lateinit var decoder: TemplateDecoder
    @Inject protected lateinit var backgroundConstraint: AppInBackgroundConstraint
    @Inject protected lateinit var bigNotificationDisplayHelper: BigNotificationDisplayHelper
    @Inject protected lateinit var referrerConstraint: ReferrerConstraint
    @Inject protected lateinit var bigNotificationValidator: BigNotificationDataValidator
    @Inject protected lateinit var messageConfigMapper: MessageConfigToBigNotificationDataMapper
    @Inject protected lateinit var internetConnectionConstraint: InternetConnectionConstraint
    @Inject protected lateinit var adNumberConstraint: AdNumberConstraint
    @Inject @WaitForInternetConnectionFeature protected lateinit var pushRepo: IPushRepository

    abstract fun inject()
    abstract fun provideConfigTag(): String
    abstract fun provideChannelData(): NotificationChannelData
    abstract fun provideMagicPushParams(): MessageConfig?
    abstract fun provideMagicPushMessageStyle(params: MessageConfig): MessageStyle?
    abstract fun onMessageShowed(pushFlow: String)
    abstract fun provideSerializationData(): SerializedTriggerWorker
    abstract fun isFeatureSupported(): Boolean
    abstract fun isBigPushSupported(): Boolean
    abstract fun provideEventTag(): String

    /** Called before the constraints run. */
    protected open suspend fun onShowAttempt(params: MessageConfig, style: MessageStyle?) = Unit

    /** Called once the push is shown. */
    protected open suspend fun onShowSucceeded(params: MessageConfig) = Unit

    /** Called when the push is not shown, with the reason. */
    protected open suspend fun onShowDeclined(reason: String, params: MessageConfig?, style: MessageStyle?) = Unit

    override suspend fun doWork(): Result {
        inject()
        if (!isFeatureSupported()) return Result.success()
        val params = provideMagicPushParams()
        if (params == null) {
            onShowDeclined(REASON_NO_CONFIG, null, null)
            return Result.success()
        }
        val style = provideMagicPushMessageStyle(params)
        onShowAttempt(params, style)
        val constraints = listOf(backgroundConstraint, referrerConstraint, adNumberConstraint,
            internetConnectionConstraint, TimeIntervalConstraint(applicationContext, params.minIntervalHours, provideConfigTag()))
        for (constraint in constraints) {
            if (!constraint.declines()) continue
            if (constraint.fallback == ConstraintFallback.PUT_TO_INTERNET_QUEUE && params.shouldWaitForInternet) {
                pushRepo.savePushData(mapOf(KEY_SERIALIZED_WORKER to provideSerializationData().name))
            }
            onShowDeclined(constraint.reason, params, style)
            return Result.success()
        }
        show(params, style)
        onShowSucceeded(params)
        onMessageShowed(params.pushFlow ?: "")
        return Result.success()
    }

    private fun show(params: MessageConfig, style: MessageStyle?) {
        val channelData = provideChannelData()
        val actions = EditActionsHandler.newInstance(provideEventTag(), params.pushFlow, provideConfigTag())
        if (isBigPushSupported() && params.display == Display.BIG_FROM_TOP && bigNotificationValidator.isValid(params)) {
            bigNotificationDisplayHelper.showBigNotification(messageConfigMapper.map(params), channelData, actions, decoder)
            return
        }
        val ui = TriggerNotificationUI(style, params).apply { addDecoders(decoder.decoders) }
        val notify = Notify.Builder(applicationContext)
            .setRandomId()
            .setChannelId(channelData.id)
            .setChannelName(channelData.name)
            .setChannelDescription(channelData.description)
            .setTitle(decoder.decode(params.title))
            .setContent(decoder.decode(params.description))
            .setImportance(Notify.NotifyImportance.MAX)
            .build()
            .applyEditors(ui, actions)
        DisplayWay(applicationContext, notify, WrappedMessageConfig(params, provideConfigTag())).show()
    }

    private suspend fun IConstraint.declines(): Boolean = suspendCoroutine { continuation ->
        execute(object : Callback {
            override fun resolve(resolve: Boolean) = continuation.resume(resolve)
        })
    }

    companion object {
        const val REASON_NO_CONFIG = "noConfig"
        const val KEY_SERIALIZED_WORKER = "KEY_SERIALIZED_WORKER"
    }
}
