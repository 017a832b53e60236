/*
 * Adds reporting to the WorkerTemplate hooks that every trigger worker shares. Each hook passes
 * the subclass's provideConfigTag() and the message data to one injected use case or to the
 * tracker. The three members are lateinit, so a subclass's inject() must fill them before any hook
 * runs; otherwise the first read throws UninitializedPropertyAccessException.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer

import android.content.Context
import android.os.Bundle
import androidx.work.WorkerParameters
import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.TrackerWrapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.ShowPushAttemptUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.ShowPushDeclinedUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.base.WorkerTemplate
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageConfig
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageStyle

/**
 * A WorkerTemplate that reports its show attempts and declines to the log API and its shows
 * ("<configTag>_show") to Firebase Analytics.
 */
abstract class BaseTriggerMessage(context: Context, workerParams: WorkerParameters) :
    WorkerTemplate(context, workerParams) {

    @Inject lateinit var showPushAttemptUseCase: ShowPushAttemptUseCase
    @Inject lateinit var showPushDeclinedUseCase: ShowPushDeclinedUseCase
    @Inject lateinit var trackerWrapper: TrackerWrapper

    override suspend fun onShowAttempt(params: MessageConfig, style: MessageStyle?) {
        showPushAttemptUseCase.invoke(provideConfigTag(), params, style)
    }

    /**
     * params and style are nullable here, so the declined use case must accept a decline that has
     * no config or style.
     */
    override suspend fun onShowDeclined(reason: String, params: MessageConfig?, style: MessageStyle?) {
        showPushDeclinedUseCase.invoke(provideConfigTag(), reason, params, style)
    }

    override suspend fun onShowSucceeded(params: MessageConfig) {
        // Example: with tag "AN_battery_low" this sends "AN_battery_low_show" with a bundle that
        // holds only params.pushFlow under EventTag.PUSH_FLOW.
        trackerWrapper.trackEvent(provideConfigTag() + "_show", Bundle().apply { putString(EventTag.PUSH_FLOW, params.pushFlow) })
    }
}
