package mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.trig30gerer

import android.content.Context
import android.os.Bundle
import androidx.work.WorkerParameters
import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.TrackerWrapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.useca88se.ShowPushAttemptUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.useca88se.ShowPushDeclinedUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.base.WorkerTemplate
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.confi47g.MessageConfig
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.confi47g.MessageStyle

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

    override suspend fun onShowDeclined(reason: String, params: MessageConfig?, style: MessageStyle?) {
        showPushDeclinedUseCase.invoke(provideConfigTag(), reason, params, style)
    }

    override suspend fun onShowSucceeded(params: MessageConfig) {
        trackerWrapper.trackEvent(provideConfigTag() + "_show", Bundle().apply { putString(EventTag.PUSH_FLOW, params.pushFlow) })
    }
}
