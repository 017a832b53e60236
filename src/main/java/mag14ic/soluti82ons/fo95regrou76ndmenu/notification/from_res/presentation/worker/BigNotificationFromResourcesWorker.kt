/*
 * Hourly WorkManager job. Each run builds its own component to fill the injected fields and checks
 * three gates in order. When all pass, it reads the current asset's data, displays it on the cycle
 * push channel with an action handler, logs a show event, and advances the index and show time.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.presentation.worker

import android.content.Context
import android.os.Bundle
import androidx.work.Worker
import androidx.work.WorkerParameters
import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.app.di.DiHelper
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.TrackerWrapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.EditActionsHandler
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.presentation.BigNotificationDisplayHelper
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.NotificationChannelDataProvider
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.di.DaggerBigNotificationFromResourcesComponent
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.domain.usecase.BigNotificationFromResourcesShown
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.domain.usecase.CheckBigNotificationFromResourcesDelay
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.domain.usecase.GetBigNotificationFromResources
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.domain.usecase.IsBigNotificationFromResourcesFeatureEnabled
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase.ShouldHideNotificationDueToReferrer
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.TemplateDecoder

/**
 * The cycle push: when Remote Config enables it, its delay has passed and the referrer allows it,
 * shows the big notification of the current asset in the device's locale, records it and moves on
 * to the next asset.
 */
class BigNotificationFromResourcesWorker(
    context: Context,
    params: WorkerParameters,
) : Worker(context, params) {

    @Inject
    lateinit var shouldHideNotificationDueToReferrer: ShouldHideNotificationDueToReferrer

    @Inject
    lateinit var getBigNotificationFromResources: GetBigNotificationFromResources

    @Inject
    lateinit var bigNotificationDisplayHelper: BigNotificationDisplayHelper

    @Inject
    lateinit var notificationChannelDataProvider: NotificationChannelDataProvider

    @Inject
    lateinit var decoderManager: TemplateDecoder

    @Inject
    lateinit var trackerWrapper: TrackerWrapper

    @Inject
    lateinit var bigNotificationShown: BigNotificationFromResourcesShown

    @Inject
    lateinit var checkBigNotificationFromResourcesDelay: CheckBigNotificationFromResourcesDelay

    override fun doWork(): Result {
        // WorkManager constructs the worker, not Dagger, so every lateinit field is set here. None
        // may be read before this call.
        DaggerBigNotificationFromResourcesComponent.builder()
            .appModule(DiHelper.appModule)
            .build()
            .inject(this)

        // The || chain stops at the first failing gate, so the delay and referrer checks run only
        // when the feature flag is on. The flag use case is built afresh each run, not injected. A
        // skipped run returns success, so WorkManager does not retry it.
        if (!IsBigNotificationFromResourcesFeatureEnabled()() ||
            !checkBigNotificationFromResourcesDelay() ||
            shouldHideNotificationDueToReferrer()
        ) return Result.success()

        // Only IndexOutOfBoundsException is caught. Any other exception from the read ends the run
        // as a failure.
        val data = try {
            getBigNotificationFromResources()
        } catch (e: IndexOutOfBoundsException) {
            // No valid asset was stored in this process.
            return Result.success()
        }
        val handler = EditActionsHandler.newInstance(
            EventTag.EVENT_BIG_NOTIFICATION_FROM_RESOURCES, data.pushFlow, null
        )
        // The channel data and decoder come from injected fields. The handler reports actions
        // under the cycle push event tag.
        bigNotificationDisplayHelper.showBigNotification(
            data, notificationChannelDataProvider.provideChannelData(), handler, decoderManager
        )
        // Tracking and advancing come after the display call. If the display throws, neither
        // happens, and a later run tries the same asset.
        trackerWrapper.trackEvent(EVENT_SHOW, Bundle().apply { putString(KEY_PUSH_FLOW, data.pushFlow) })
        // This also sets lastShown, which keeps the delay gate closed for the next 24 hours of
        // hourly runs.
        bigNotificationShown()
        return Result.success()
    }

    companion object {
        private const val EVENT_SHOW = "AN_cycle_push_show"
        private const val KEY_PUSH_FLOW = "push_flow"
    }
}
