/*
 * Wraps FirebaseAnalytics. Three setters store test and variant identifiers as user properties
 * under fixed keys, and trackEvent logs a named event with an optional parameter bundle, writing
 * debug log lines before and after the call.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.analitics

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.log.DevLogs

class TrackerWrapper @Inject constructor(
    private val analytics: FirebaseAnalytics
) {

    fun setTestId(testId: String) = analytics.setUserProperty(KEY_TEST_ID, testId)

    fun setVariantId(variantId: String) = analytics.setUserProperty(KEY_VARIANT_ID, variantId)

    fun setVariantName(variantName: String) = analytics.setUserProperty(KEY_VARIANT_NAME, variantName)

    /**
     * With the default null bundle, the event is logged without parameters.
     */
    fun trackEvent(name: String, bundle: Bundle? = null) {
        DevLogs.logDebug("TrackerWrapper#trackEvent_start")
        analytics.logEvent(name, bundle)
        DevLogs.logDebug("TrackerWrapper#trackEvent_finish")
    }

    companion object {
        private const val KEY_TEST_ID = "test_id"
        private const val KEY_VARIANT_ID = "variant_id"
        private const val KEY_VARIANT_NAME = "variant_name"
    }
}
