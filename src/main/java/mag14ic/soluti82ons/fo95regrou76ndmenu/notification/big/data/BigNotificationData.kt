/*
 * Holds the texts, icon name, push flow and behavior for one big notification; being Serializable,
 * it can go into a Bundle or Intent extra.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.data

import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.NotificationBehavior
import java.io.Serializable

data class BigNotificationData(
    val title: String,
    val description: String,
    val icon: String,
    val buttonPrimaryText: String,
    val buttonSecondaryText: String,
    val pushFlow: String,
    val behavior: NotificationBehavior
) : Serializable
