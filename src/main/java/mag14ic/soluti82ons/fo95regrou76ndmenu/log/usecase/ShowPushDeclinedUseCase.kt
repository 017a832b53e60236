/*
 * Records a declined trigger push. It builds the base map labelled pushTriggerShowDecline and maps
 * the optional config and style into trigger and behaviour entities. It then adds the push type
 * and decline reason and schedules the event. Unlike the attempt case, the mapping is done into
 * separate locals before the map is filled.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.log.logentries.LogEntriesApiWrapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.mapper.AnalyticsTriggerMapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base.GetBaseAnalyticsMessageUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageConfig
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageStyle

class ShowPushDeclinedUseCase @Inject constructor(
    private val baseAnalyticsMessageUseCase: GetBaseAnalyticsMessageUseCase,
    private val mapper: AnalyticsTriggerMapper,
    private val logEntriesApi: LogEntriesApiWrapper,
) {
    suspend fun invoke(
        pushType: String?,
        declineReason: String?,
        messageParams: MessageConfig?,
        messageStyle: MessageStyle?,
    ) {
        // Any Exception from building or scheduling the event is swallowed, so a logging failure
        // does not reach the caller.
        try {
            val params = baseAnalyticsMessageUseCase.invoke(
                label = VALUE_LABEL
            )

            // Mapping happens before anything is added to the map. If the mapper throws, the catch
            // below drops the whole event.
            val analyticsData = messageParams?.let { mapper.map(it, messageStyle) }

            val behaviorData = messageParams?.let { mapper.map(it) }

            // apply mutates the map from the base use case in place. pushType and declineReason
            // are put even when null. trigger and behavior are added only when messageParams is
            // non-null.
            val finalParams = params.apply {
                put("pushType", pushType)
                // declineReason is the one key the attempt event lacks; every other key follows
                // the same layout.
                put(KEY_DECLINE_REASON, declineReason)
                analyticsData?.let { put("trigger", it) }
                behaviorData?.let { put("behavior", it) }
            }

            logEntriesApi.scheduleEvent(
                params = finalParams
            )
        } catch (e: Exception) {
            // Analytics failures are ignored
        }
    }

    companion object {
        private const val VALUE_LABEL = "pushTriggerShowDecline"
        private const val KEY_DECLINE_REASON = "declineReason"
    }
}
