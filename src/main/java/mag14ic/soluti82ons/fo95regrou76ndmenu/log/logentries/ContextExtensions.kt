/*
 * Returns this app's version name from its own package info.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.log.logentries

import android.content.Context

internal fun buildVersionName(context: Context): String {
    // Flags 0 requests no optional package details.
    return context.packageManager.getPackageInfo(context.packageName, 0).versionName
}
