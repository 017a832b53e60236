/*
 * Logs that a trigger was detected. It takes the base analytics map labelled pushTriggerDetect,
 * stores the event string under pushType and schedules the result. Developer traces mark the start
 * and the finish.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.log.DevLogs
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.logentries.LogEntriesApiWrapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base.GetBaseAnalyticsMessageUseCase

internal class TriggerWorkedUseCase @Inject constructor(
    private val getBaseAnalyticsMessageUseCase: GetBaseAnalyticsMessageUseCase,
    private val logEntries: LogEntriesApiWrapper,
) {
    /**
     * There is no try/catch here, so failures from building or scheduling reach the caller.
     */
    suspend fun invoke(event: String?) {
        DevLogs.logDebug("TriggerWorkedUseCase#invoke_start")

        val analyticsParams = getBaseAnalyticsMessageUseCase.invoke(
            label = VALUE_LABEL
        )

        val finalParams = analyticsParams.apply {
            // A null event is still stored under pushType.
            put("pushType", event)
        }

        logEntries.scheduleEvent(
            params = finalParams
        )

        // This trace is written only when scheduling returned normally. A start trace without a
        // finish trace in logcat therefore marks a failure.
        DevLogs.logDebug("TriggerWorkedUseCase#invoke_finish")
    }

    companion object {
        private const val VALUE_LABEL = "pushTriggerDetect"
    }
}
