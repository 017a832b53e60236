package mag14ic.soluti82ons.fo95regrou76ndmenu.log.useca88se

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.log.logenrti67es.LogEntriesApiWrapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.mapper11.AnalyticsTriggerMapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.useca88se.base.GetBaseAnalyticsMessageUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.confi47g.MessageConfig
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.confi47g.MessageStyle

/**
 * Logs that a trigger push is about to be shown, the counterpart of ShowPushDeclinedUseCase.
 */
class ShowPushAttemptUseCase @Inject constructor(
    private val baseAnalyticsMessageUseCase: GetBaseAnalyticsMessageUseCase,
    private val logEntriesApi: LogEntriesApiWrapper,
    private val mapper: AnalyticsTriggerMapper,
) {
    suspend fun invoke(
        pushType: String?,
        messageParams: MessageConfig?,
        messageStyle: MessageStyle?,
    ) {
        // As in the declined case, a logging failure does not reach the caller.
        try {
            val finalParams = baseAnalyticsMessageUseCase.invoke(
                label = VALUE_LABEL
            ).apply {
                put("pushType", pushType)
                messageParams?.let { put("trigger", mapper.map(it, messageStyle)) }
                messageParams?.let { put("behavior", mapper.map(it)) }
            }

            logEntriesApi.scheduleEvent(
                params = finalParams
            )
        } catch (e: Exception) {
            // Analytics failures are ignored
        }
    }

    companion object {
        private const val VALUE_LABEL = "pushTriggerShowAttempt"
    }
}
