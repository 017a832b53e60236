/*
 * Holds one notification channel's id, name, description and importance, defaulting to MAX
 * importance.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data

import java.io.Serializable

data class NotificationChannelData(
    val id: String,
    val name: String,
    val description: String,
    val importance: NotificationChannelImportance = NotificationChannelImportance.MAX
) : Serializable
