/*
 * Fills in a live count of installed apps, taken from PackageManager at each decode that needs it.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder

import android.content.Context
import android.content.pm.ApplicationInfo
import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.IDecode

/**
 * {numApps} becomes the number of installed apps without FLAG_SYSTEM, counted as AppsCountWorker
 * counts them. The apps are only counted when the text holds the placeholder.
 */
class AppNum @Inject constructor(private val context: Context) : IDecode {

    override fun decode(text: String): String {
        // Skips the package query, which walks every installed app, for texts without the
        // placeholder.
        if (!text.contains(PLACEHOLDER)) return text
        // An updated system app still carries FLAG_SYSTEM, so it is left out of the count.
        val count = context.packageManager.getInstalledApplications(0)
            .count { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 }
        return text.replace(PLACEHOLDER, count.toString())
    }

    private companion object {
        const val PLACEHOLDER = "{numApps}"
    }
}
