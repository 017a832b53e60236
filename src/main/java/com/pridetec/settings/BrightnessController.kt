/*
 * Sets the system screen brightness from a percentage and handles the write-settings access this
 * needs. Callers should check hasPermission or call requestPermission first, because setBrightness
 * writes Settings.System.SCREEN_BRIGHTNESS directly. On API 23 and above the system refuses that
 * write without the access.
 */
package com.pridetec.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

class BrightnessController {
    companion object {
        const val REQUEST_CODE = 894
    }

    fun hasPermission(context: Context): Boolean {

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            Settings.System.canWrite(context)
        else
            true
    }

    fun requestPermission(context: Activity) {
        if (hasPermission(context).not()) {
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            intent.data = Uri.parse("package:" + context.packageName)
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    fun setBrightness(
        context: Context,
        percent: Int
    ) {
        // Map 0..100 percent onto the 0..255 brightness range
        val targetBrightness: Float = normalize(
            percent.toFloat(),
            0f,
            100f,
            0f,
            255f
        )

        Settings.System.putInt(
            context.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS,
            targetBrightness.toInt()
        )
    }

    /**
     * Linear rescale of x from inMin..inMax to outMin..outMax. For a percent of 50,
     * (50-0)*(255-0)/(100-0)+0 = 127.5, which toInt() truncates to 127. Input is not clamped, so a
     * percent of 120 gives 306.
     */
    private fun normalize(
        x: Float,
        inMin: Float,
        inMax: Float,
        outMin: Float,
        outMax: Float
    ): Float {
        return (x - inMin) * (outMax - outMin) / (inMax - inMin) + outMin
    }
}
