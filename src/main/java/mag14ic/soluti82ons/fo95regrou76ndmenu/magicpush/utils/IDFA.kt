/*
 * Reads the device advertising id through Play services, returning an empty string when tracking
 * is limited, the id is null, or the lookup throws.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.utils

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.Logify

class IDFA {

    companion object {
        fun getIDFA(context: Context): String =
            try {
                AdvertisingIdClient.getAdvertisingIdInfo(context)
                    .let { if (it.isLimitAdTrackingEnabled) "" else it.id } ?: ""
            } catch (e: Exception) {
                Logify.e(e)
                ""
            }
    }

}
