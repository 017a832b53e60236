package com.pridetec.cleaner.cache

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * One installed app as the cleaners report it: sizes in bytes, the cache folder they measured and
 * the app's icon as a Base64 PNG.
 */
data class AppModel(
    var appName: String = "",
    var packageName: String = "",
    var cacheSize: Double = 0.0,
    var appDataSize: Double = 0.0,
    var cacheDir: String = "",
    var icon: String = ""
)

/**
 * The AppModel of an installed app, with its label and icon from this PackageManager.
 */
fun PackageManager.toAppModel(info: ApplicationInfo, cacheSize: Long, appDataSize: Long, cacheDir: String): AppModel {
    val drawable = info.loadIcon(this)
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    val png = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, png)
    return AppModel(info.loadLabel(this).toString(), info.packageName, cacheSize.toDouble(), appDataSize.toDouble(),
        cacheDir, Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP))
}
