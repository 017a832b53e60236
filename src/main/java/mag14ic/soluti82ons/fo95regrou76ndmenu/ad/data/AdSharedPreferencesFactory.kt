package mag14ic.soluti82ons.fo95regrou76ndmenu.ad.data

import android.content.Context
import android.content.SharedPreferences

/**
 * Opens the SharedPreferences file that keeps the times ads were shown.
 */
class AdSharedPreferencesFactory {

    fun build(context: Context): SharedPreferences =
        context.getSharedPreferences("ad_shared_preferences", Context.MODE_PRIVATE)
}
