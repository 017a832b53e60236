/*
 * Resolves a bare resource name, such as "ic_launcher", through getIdentifier in the app's own
 * package.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.util

import android.content.Context

/**
 * Resource ids looked up by name in the app's package; 0 when there is none.
 */
object ResUtils {

    fun getDrawableId(context: Context, name: String): Int = getId(context, name, "drawable")

    fun getMipmapId(context: Context, name: String): Int = getId(context, name, "mipmap")

    /**
     * The type picks the resource folder, so one name can resolve to different ids as drawable and
     * as mipmap.
     */
    private fun getId(context: Context, name: String, type: String): Int =
        context.resources.getIdentifier(name, type, context.packageName)
}
