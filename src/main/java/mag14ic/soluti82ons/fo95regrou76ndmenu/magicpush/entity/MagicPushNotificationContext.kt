/*
 * Holds the data of one push notification: its texts, IDs, style options and extra params.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.entity

import kotlin.math.abs

class MagicPushNotificationContext(
        val id: String,
        val title: String,
        val message: String,
        val mailingId: String,
        val templateId: String,
        val pushFlow: String,
        val stylize: Boolean,
        val icon: String = "",
        val buttonText: String = "",
        val styleTag: String = "",
        val params: Map<String, Any>
) {
    /**
     * Gives a non-negative int derived from id for most ids, so equal ids map to the same number.
     */
    fun calcId() = abs(id.hashCode())
}
