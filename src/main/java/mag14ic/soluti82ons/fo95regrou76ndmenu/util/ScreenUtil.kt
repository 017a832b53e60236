package mag14ic.soluti82ons.fo95regrou76ndmenu.util

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Screen sizes: dp to pixels by the display's density.
 */
object ScreenUtil {

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
