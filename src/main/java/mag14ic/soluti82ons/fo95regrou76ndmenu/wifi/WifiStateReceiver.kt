/*
 * A broadcast receiver that only writes each intent's action to the debug log under the tag
 * WifiStateReceiver.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.wifi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class WifiStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent or a missing action logs "none" instead of crashing.
        val action = intent?.action ?: "none"
        Log.d("WifiStateReceiver", action)
    }
}
