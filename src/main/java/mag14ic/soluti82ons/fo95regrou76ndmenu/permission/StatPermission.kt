/*
 * Usage-access permission helper. requestPermission opens the system usage-access settings screen
 * and then shows a prompt activity on top of it. hasPermission reads the GET_USAGE_STATS app-op
 * for this process's uid and package.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.permission

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Process
import android.provider.Settings

import mag14ic.soluti82ons.fo95regrou76ndmenu.switcher.SettingPromptActivity

class StatPermission(
    val title: String = "",
    val permissionText: String = "",
    context: Activity
) : BaseAutoPermission(context) {

    companion object{
        /**
         * Passed to startActivityForResult, so the hosting Activity sees this code when the
         * settings screen returns.
         */
        const val REQUEST_CODE = 148
    }

    override fun requestPermission() {
        super.requestPermission()
        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        // NO_HISTORY removes the settings screen from the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        context.startActivityForResult(intent, REQUEST_CODE)
        // Launched right after the settings intent with the constructor's title and text, which
        // default to empty strings.
        SettingPromptActivity.run(context, 800, title, permissionText)
    }

    override fun hasPermission(): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.packageName
        )
        // MODE_DEFAULT defers to the ordinary permission check, so the PACKAGE_USAGE_STATS grant
        // decides; any other mode counts only if it is MODE_ALLOWED.
        return if (mode == AppOpsManager.MODE_DEFAULT) {
            context.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED
        } else mode == AppOpsManager.MODE_ALLOWED
    }
}
