/*
 * Reports a failed foreground-service start to two sinks under one label. First it builds a base
 * message map from the label and schedules it on the log-entries wrapper. Then it packs the OS
 * name, API level and app version name into a Bundle and sends that to the tracker as an event.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase

import android.os.Bundle

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.TrackerWrapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.logentries.LogEntriesApiWrapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base.GetAppVersionNameUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base.GetApiVersionUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base.GetBaseAnalyticsMessageUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base.GetOsNameUseCase

class UnableToStartForegroundService @Inject constructor(
    private val logEntries: LogEntriesApiWrapper,
    private val getBaseAnalyticsMessageUseCase: GetBaseAnalyticsMessageUseCase,
    private val trackerWrapper: TrackerWrapper,
    private val getOsNameUseCase: GetOsNameUseCase,
    private val getApiVersionUseCase: GetApiVersionUseCase,
    private val getAppVersionNameUseCase: GetAppVersionNameUseCase
) {

    companion object {
        /**
         * Used both as the log-entries message label and as the tracker event name, so the two
         * records of one failure share one identifier.
         */
        private const val VALUE_LABEL = "E_MAGIC_FOREGROUND_NOT_STARTED"
    }

    suspend operator fun invoke() {
        val logEntriesMessage: MutableMap<String, Any?> =
            getBaseAnalyticsMessageUseCase(
                VALUE_LABEL
            )
        // The log event is scheduled before any version lookup, so it is already queued even if
        // one of the lookups below throws.
        logEntries.scheduleEvent(logEntriesMessage)

        val bundle: Bundle = Bundle()
        val osName: String = getOsNameUseCase()
        val apiVersion: Int = getApiVersionUseCase()
        val appVersionName: String = getAppVersionNameUseCase()

        // These key names are what the tracker receives as event parameters; renaming them changes
        // the event's parameter names.
        bundle.run {
            putString("osName", osName)
            putInt("apiVersion", apiVersion)
            putString("appVersion", appVersionName)
        }
        trackerWrapper.trackEvent(
            VALUE_LABEL,
            bundle
        )
    }
}
