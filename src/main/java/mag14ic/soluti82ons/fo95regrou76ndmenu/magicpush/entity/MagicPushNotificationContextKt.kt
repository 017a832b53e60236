/*
 * Flattens a notification context into a string map that keeps only id, title, message and
 * mailingId.
 */
@file:JvmName("MagicPushNotificationContextKt")

package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.entity

fun MagicPushNotificationContext.toMap(): Map<String, String> {
    return mapOf(
            "id" to id,
            "title" to title,
            "message" to message,
            "mailingId" to mailingId
    )
}
