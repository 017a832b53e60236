/*
 * Finds a resource id for the notification icon: it tries ic_notifs_logo before ic_launcher, and
 * for each name looks in drawable before mipmap.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.usecase

import android.content.Context
import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.util.ResUtils

class GetNotificationIconUseCase @Inject constructor(
    private val context: Context
) {

    /**
     * Returns null only when all four lookups come back empty.
     */
    operator fun invoke(): Int? {
        return getIcon(ICON_NOTIFICATIONS_LOGO) ?: getIcon(ICON_LAUNCHER)
    }

    private fun getIcon(name: String): Int? {
        return getDrawable(name) ?: getMipmap(name)
    }

    private fun getDrawable(name: String): Int? {
        // An id of 0 is treated as not found and mapped to null, which lets the ?: chain fall
        // through to the next lookup.
        return ResUtils.getDrawableId(context, name).takeIf { it != 0 }
    }

    private fun getMipmap(name: String): Int? {
        return ResUtils.getMipmapId(context, name).takeIf { it != 0 }
    }

    companion object {
        private const val ICON_NOTIFICATIONS_LOGO = "ic_notifs_logo"
        private const val ICON_LAUNCHER = "ic_launcher"
    }

}
