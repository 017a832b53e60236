/*
 * Builds the base analytics map labelled pushTriggerShowAttempt and adds the push type. When a
 * config is present, it also adds the mapped trigger and behaviour entities, then schedules the
 * event.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.log.logentries.LogEntriesApiWrapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.mapper.AnalyticsTriggerMapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base.GetBaseAnalyticsMessageUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageConfig
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageStyle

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
                // pushType is stored even when null, so the key is always present.
                put("pushType", pushType)
                // Both lets test the same messageParams, so trigger and behavior are either both
                // added or both absent.
                messageParams?.let { put("trigger", mapper.map(it, messageStyle)) }
                messageParams?.let { put("behavior", mapper.map(it)) }
            }

            // Scheduling is the last step, so if the mapper throws, nothing is enqueued.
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
