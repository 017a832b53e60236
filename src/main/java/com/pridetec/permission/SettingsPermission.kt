/*
 * Permission wrapper for writing system settings. hasPermission reports Settings.System.canWrite
 * on API 23 and above and true below it. requestPermission first runs the base class step, then
 * opens the system write-settings screen for this package only when that check fails.
 */
package com.pridetec.permission

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.pridetec.settings.BrightnessController
import mag14ic.soluti82ons.fo95regrou76ndmenu.permission.BaseAutoPermission

class SettingsPermission(context: Activity): BaseAutoPermission(context) {
    override fun requestPermission() {
        super.requestPermission()

        if(hasPermission().not()){
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            intent.data = Uri.parse("package:" + context.packageName)
            // The request code is shared with BrightnessController.requestPermission.
            context.startActivityForResult(intent, BrightnessController.REQUEST_CODE)
        }
    }

    override fun hasPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            Settings.System.canWrite(context)
        else
            true
    }
}
