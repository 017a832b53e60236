/*
 * Builds the common analytics fields labelled configDownloaded, adds the backend's answer under
 * the key config, and schedules the event through the WorkManager wrapper.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.log.logentries.LogEntriesApiWrapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base.GetBaseAnalyticsMessageUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity.RegistrationResult

/**
 * Logs the trigger configuration the backend answered with; a null answer is logged as such.
 */
class ConfigDownloadedUseCase @Inject constructor(
    private val logEntries: LogEntriesApiWrapper,
    private val getBaseAnalyticsMessageUseCase: GetBaseAnalyticsMessageUseCase,
) {
    suspend operator fun invoke(config: RegistrationResult?) {
        val finalParams = getBaseAnalyticsMessageUseCase(VALUE_LABEL).apply {
            // There is no try/catch here, so a failure while building the base fields or
            // scheduling reaches the caller. The show-push use cases behave differently.
            put("config", config)
        }
        logEntries.scheduleEvent(finalParams)
    }

    companion object {
        private const val VALUE_LABEL = "configDownloaded"
    }
}
