/*
 * Picks how a notification is displayed. On Android 10 (Q) and later it always shows the standard
 * notification. On older versions the configured Display value chooses the bottom-screen or
 * main-screen view, and every other value falls back to the standard one.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notify

import android.content.Context
import android.os.Build
import mag14ic.soluti82ons.fo95regrou76ndmenu.notify.screen.big.BigNotification
import mag14ic.soluti82ons.fo95regrou76ndmenu.notify.screen.med.MediumNotification
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.Display

class DisplayWay(
    val context: Context, val notify: Notify,
    private val messageParams: WrappedMessageConfig
) : IDisplay {
    override fun show() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            notify.show()
            return
        }
        when (messageParams.config.display) {
            Display.BOTTOM_SCREEN -> MediumNotification.run(context, messageParams)
            Display.MAIN_SCREEN -> BigNotification.run(context, messageParams)
            Display.DRAWER -> notify.show()
            else -> notify.show()
        }
    }
}
