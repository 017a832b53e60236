/*
 * Chooses a path by the reference's form. A network address is decoded from a downloaded stream;
 * any other string is resolved as a resource name, and that drawable is rendered to a bitmap.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import java.io.IOException
import java.net.URL
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.Logify

/**
 * A notification icon as a bitmap: an http(s) address is downloaded, anything else is the name of
 * a drawable or mipmap of the app. Null when there is no icon, it cannot be had, or it is no image.
 * Downloads block the calling thread, so it runs in workers.
 */
object IconLoader {

    @JvmStatic
    fun loadIcon(context: Context, icon: String?): Bitmap? {
        if (icon.isNullOrBlank()) return null
        return try {
            if (URLUtil.isNetworkUrl(icon)) {
                // decodeStream gives null for data that isn't an image, and use closes the stream
                // either way.
                URL(icon).openStream().use { BitmapFactory.decodeStream(it) }
            } else {
                // Drawable is tried before mipmap, so a name present as both loads the drawable; 0
                // means not found.
                val id = ResUtils.getDrawableId(context, icon).takeIf { it != 0 }
                    ?: ResUtils.getMipmapId(context, icon).takeIf { it != 0 }
                    ?: return null
                ContextCompat.getDrawable(context, id)?.toBitmap()
            }
        } catch (e: IOException) {
            Logify.e(e)
            null
        }
    }
}
