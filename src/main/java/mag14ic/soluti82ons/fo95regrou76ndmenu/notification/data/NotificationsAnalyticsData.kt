/*
 * Nullable campaign identifiers for notification analytics; any of them may be absent.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data

data class NotificationsAnalyticsData(
    val mailingId: String?,
    val templateId: String?,
    val sequenceId: String?
)
