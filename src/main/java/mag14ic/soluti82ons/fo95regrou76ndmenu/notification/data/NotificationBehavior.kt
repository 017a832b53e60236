package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data

import java.io.Serializable

/**
 * Implements Serializable, so any field added here must be serializable too.
 */
data class NotificationBehavior(

    val shouldWaitForInternet: Boolean,

    /**
     * Delay to show in seconds after unlocking the phone
     */
    val showAfterUnlockSeconds: Int

) : Serializable
