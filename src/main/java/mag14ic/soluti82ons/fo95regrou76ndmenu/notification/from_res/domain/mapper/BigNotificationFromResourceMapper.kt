/*
 * Loads a JSON asset with per-locale texts for a big notification and merges it into one
 * BigNotificationData. map parses the asset into a map keyed by section name.
 * buildBigNotificationData and buildBehavior then fill each field from the first section that has
 * it: the caller's locale, then the required common section, then the English default. A field
 * found in none of them becomes an empty string, false or zero.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.domain.mapper

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.InputStreamReader
import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.data.BigNotificationData
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.NotificationBehavior
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.data.model.BigNotificationFromResourcesData
import okhttp3.internal.closeQuietly

class BigNotificationFromResourceMapper @Inject constructor(
    private val gson: Gson,
    private val context: Context
) {

    fun map(uri: String, locale: String): BigNotificationData {
        val inputStream = context.assets.open(uri)
        val inputStreamReader = InputStreamReader(inputStream)

        // The finally block closes both streams whether or not parsing throws, and closeQuietly
        // ignores any error raised while closing.
        val resourcesMap: Map<String, BigNotificationFromResourcesData> = try {
            gson.fromJson(
                inputStreamReader,
                object : TypeToken<Map<String, BigNotificationFromResourcesData>>() {}.type
            )
        } finally {
            inputStream.closeQuietly()
            inputStreamReader.closeQuietly()
        }

        // The common section is required: `!!` throws NullPointerException when the JSON has no
        // "common" key. The locale and default sections may be absent and then count as null.
        val commonResourcesData: BigNotificationFromResourcesData = resourcesMap[KEY_COMMON]!!
        val localResourceData: BigNotificationFromResourcesData? = resourcesMap[locale]
        val defaultResourceData: BigNotificationFromResourcesData? = resourcesMap[KEY_LOCALE_DEFAULT]

        return buildBigNotificationData(
            commonResourcesData,
            localResourceData,
            defaultResourceData
        )
    }

    /**
     * Each field takes the first non-null value in the order locale, common, default, empty
     * string. Example: locale "de" has no title and common has title "Hi", so the result is "Hi"
     * even if "en" has its own title.
     */
    private fun buildBigNotificationData(
        commonResourcesData: BigNotificationFromResourcesData,
        localResourcesData: BigNotificationFromResourcesData?,
        defaultResourcesData: BigNotificationFromResourcesData?
    ): BigNotificationData = BigNotificationData(
        title = localResourcesData?.title
            ?: commonResourcesData.title
            ?: defaultResourcesData?.title
            ?: "",
        description = localResourcesData?.description
            ?: commonResourcesData.description
            ?: defaultResourcesData?.description
            ?: "",
        icon = localResourcesData?.icon
            ?: commonResourcesData.icon
            ?: defaultResourcesData?.icon
            ?: "",
        buttonPrimaryText = localResourcesData?.buttonPrimaryText
            ?: commonResourcesData.buttonPrimaryText
            ?: defaultResourcesData?.buttonPrimaryText
            ?: "",
        buttonSecondaryText = localResourcesData?.buttonSecondaryText
            ?: commonResourcesData.buttonSecondaryText
            ?: defaultResourcesData?.buttonSecondaryText
            ?: "",
        pushFlow = localResourcesData?.pushFlow
            ?: commonResourcesData.pushFlow
            ?: defaultResourcesData?.pushFlow
            ?: "",
        behavior = buildBehavior(commonResourcesData, localResourcesData, defaultResourcesData)
    )

    /**
     * Uses the same order for behavior values, and a section with no behavior object counts as
     * null. With no value anywhere, shouldWaitForInternet is false and showAfterUnlockSeconds is
     * 0.
     */
    private fun buildBehavior(
        commonResourcesData: BigNotificationFromResourcesData,
        localResourcesData: BigNotificationFromResourcesData?,
        defaultResourcesData: BigNotificationFromResourcesData?
    ): NotificationBehavior = NotificationBehavior(
        shouldWaitForInternet = localResourcesData?.behavior?.shouldWaitForInternet
            ?: commonResourcesData.behavior?.shouldWaitForInternet
            ?: defaultResourcesData?.behavior?.shouldWaitForInternet
            ?: false,
        showAfterUnlockSeconds = localResourcesData?.behavior?.showAfterUnlockSeconds
            ?: commonResourcesData.behavior?.showAfterUnlockSeconds
            ?: defaultResourcesData?.behavior?.showAfterUnlockSeconds
            ?: 0

    )

    companion object {
        private const val KEY_COMMON = "common"
        // This section is consulted only after the locale and common sections lack a field. When
        // the caller's locale is "en", it is the same section as the local one.
        private const val KEY_LOCALE_DEFAULT = "en"
    }
}
