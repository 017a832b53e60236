/*
 * Holds opened notifications and token/idfa pairs until a listener is set, then replays each cache
 * in arrival order and empties it. Setting a listener flushes both caches, and items cached after
 * that wait for the next notify call.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.rn

import mag14ic.soluti82ons.fo95regrou76ndmenu.log.Logify
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.entity.MagicPushNotificationContext

object MagicPush {

    private var notificationEvent: IMPNotificationEvent? = null
    private val cacheOpen = arrayListOf<MagicPushNotificationContext>()
    private val cacheRefreshToken = arrayListOf<Pair<String, String>>()

    fun setEventsListener(notificationEvent: IMPNotificationEvent) {
        this.notificationEvent = notificationEvent
        notifyOpenListeners()
        notifyTokenListeners()
    }

    fun notifyOpenListeners() {
        // Without a listener the cache is kept, so nothing queued is dropped.
        if (cacheOpen.isNotEmpty() && notificationEvent != null)
            cacheOpen.forEach {
                notificationEvent?.onNotificationOpened(it)
            }.also {
                // Clearing after the loop stops the same items being replayed later.
                cacheOpen.clear()
            }
    }

    fun notifyTokenListeners() {
        if (cacheRefreshToken.isNotEmpty() && notificationEvent != null)
            cacheRefreshToken.forEach {
                Logify.d("Send token to react..")
                notificationEvent?.onTokenRefresh(it.first, it.second)
            }.also {
                cacheRefreshToken.clear()
            }
    }

    fun cacheOpenNotification(notification: MagicPushNotificationContext) {
        cacheOpen.add(notification)
    }

    fun cacheRefreshToken(token: String, idfa: String) {
        cacheRefreshToken.add(Pair(token, idfa))
    }

    fun cleanOpenListeners() {
        // Only detaches the listener; the caches are untouched and go to the next one set.
        this.notificationEvent = null
    }
}
