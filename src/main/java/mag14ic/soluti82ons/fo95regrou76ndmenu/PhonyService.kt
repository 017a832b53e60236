/*
 * Declares a service that cannot be bound, since onBind returns null.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu

import android.app.Service
import android.content.Intent
import android.os.IBinder

class PhonyService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

}
