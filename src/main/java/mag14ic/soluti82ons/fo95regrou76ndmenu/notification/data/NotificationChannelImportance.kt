/*
 * Channel importance levels; orderNumber matches Android's NotificationManager IMPORTANCE_*
 * constant values.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data

enum class NotificationChannelImportance(val orderNumber: Int) {
    NONE(0),
    MIN(1),
    LOW(2),
    DEFAULT(3),
    HIGH(4),
    MAX(5)
}
