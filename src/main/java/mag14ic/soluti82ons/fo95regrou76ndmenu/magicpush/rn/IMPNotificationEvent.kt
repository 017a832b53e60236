/*
 * Callback contract through which opened notifications and refreshed token/idfa pairs reach a
 * listener.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.rn

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.entity.MagicPushNotificationContext

interface IMPNotificationEvent {
    fun onNotificationOpened(result: MagicPushNotificationContext)
    fun onTokenRefresh(token: String, idfa: String)
}
