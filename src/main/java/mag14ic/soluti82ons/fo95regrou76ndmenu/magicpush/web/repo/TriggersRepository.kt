/*
 * Supplies registration triggers, serving the locally stored set while it is non-empty and younger
 * than twelve hours, and otherwise fetching from the API. A fetch builds its request through the
 * factory and sends any test group data to the tracker. It then hands the raw response to the
 * config-downloaded use case, replaces the stored triggers and stamps the store with the current
 * time. That timestamp is what the next call's freshness check reads.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.repo

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.TrackerWrapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.ConfigDownloadedUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.base.MagicApiService
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity.RegistrationRequestFactory
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity.RegistrationTestGroupData
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity.RegistrationTrigger
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.sharedprefs.TriggersLocalStorage

class TriggersRepository @Inject constructor(
    private val registrationRequestFactory: RegistrationRequestFactory,
    private val storage: TriggersLocalStorage,
    private val service: MagicApiService,
    private val configDownloadedUseCase: ConfigDownloadedUseCase,
    private val trackerWrapper: TrackerWrapper
) {
    suspend fun getTriggers(): List<RegistrationTrigger> {
        // Both checks are needed. A fresh timestamp with an empty stored set, for example after a
        // fetch that returned no triggers, still leads to a new fetch.
        if (isCacheUpToDate() && isCachePresent()) {
            // The order follows the stored HashSet, not the server list, and duplicates were
            // already dropped when the triggers were stored.
            return storage.triggers.toList()
        }

        val request = registrationRequestFactory.createRequest()
        val response = service.getTriggers(request)
        response?.testGroupData?.let { setTestProperties(it) }
        configDownloadedUseCase(response)

        // A null response is stored as an empty list with a fresh timestamp, and the next call
        // refetches because the cache counts as absent.
        val registrationTriggers = response?.triggers ?: emptyList()
        storage.putTriggers(registrationTriggers)
        storage.timeStamp = Date().time
        return registrationTriggers
    }

    private fun setTestProperties(testProperties: RegistrationTestGroupData) {
        with(testProperties) {
            // The ids reach the tracker as strings through string templates.
            trackerWrapper.setTestId("$id")
            trackerWrapper.setVariantId("$variantId")
            trackerWrapper.setVariantName(variantName)
        }
    }

    private fun isCachePresent(): Boolean {
        return storage.triggers.isNotEmpty()
    }

    private fun isCacheUpToDate(): Boolean {
        // No stored timestamp, as on first run, counts as outdated.
        val timeStamp = storage.timeStamp ?: return false
        // Example: a copy stored at 08:00 is still fresh at 19:59. At 20:00 the difference equals
        // twelve hours and fails the strict comparison.
        return Date().time - timeStamp < CACHE_OUTDATE
    }

    companion object {

        /**
         * Twelve hours in milliseconds, 43,200,000.
         */
        private val CACHE_OUTDATE = TimeUnit.MILLISECONDS.convert(12, TimeUnit.HOURS)
    }
}
