/*
 * Decides whether big notifications are treated as supported, returning true only for devices that
 * look like Xiaomi or MIUI builds. It checks the manufacturer first, then whether the MIUI app
 * permission editor activity resolves, then a set of weaker build hints.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.usecase

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import javax.inject.Inject

class IsBigNotificationSupportedUseCase @Inject constructor(
    private val context: Context
) {

    operator fun invoke(): Boolean {
        return when {
            MANUFACTURER_XIAOMI.equals(Build.MANUFACTURER, true) -> true

            // Targets an explicit class in the settings package, so this is true only when that
            // exact editor activity is installed.
            areIntentActivitiesPresent(context, Intent(INTENT_ACTION_APP_PERMISSION_EDITOR).apply {
                setClassName(PACKAGE_NAME_SETTINGS, CLASS_NAME_APP_PERMISSION_EDITOR)
            }) -> true

            else -> {
                // Each hint can only set result to true, so a single match is enough; e.g. a
                // Build.ID of "MIUI" matches because equals ignores case.
                var result = false
                if (MANUFACTURER_MIUI.equals(Build.ID, true)) result = true
                if (MANUFACTURER_XIAOMI.equals(Build.BRAND, true)) result = true
                // MODEL is lowercased first because contains is case-sensitive, unlike the equals
                // checks above.
                Build.MODEL?.toLowerCase()?.let { model ->
                    if (model.contains(MANUFACTURER_XIAOMI)) result = true
                    if (model.contains(MANUFACTURER_MIUI)) result = true
                }
                result
            }
        }
    }

    private fun areIntentActivitiesPresent(context: Context, intent: Intent): Boolean {
        // queryIntentActivities gives an empty list when nothing resolves, so size > 0 means at
        // least one activity exists.
        return context.packageManager.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES).size > 0
    }

    companion object {
        private const val MANUFACTURER_XIAOMI = "xiaomi"
        private const val MANUFACTURER_MIUI = "miui"
        private const val INTENT_ACTION_APP_PERMISSION_EDITOR = "miui.intent.action.APP_PERM_EDITOR"
        private const val PACKAGE_NAME_SETTINGS = "com.android.settings"
        private const val CLASS_NAME_APP_PERMISSION_EDITOR = "com.miui.securitycenter.permission.AppPermissionsEditor"
    }

}
