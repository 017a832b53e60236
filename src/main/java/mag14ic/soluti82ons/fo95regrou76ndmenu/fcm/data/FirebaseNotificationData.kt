/*
 * Holds the optional fields of one notification message (text, buttons, identifiers, behavior and
 * display settings) as a single immutable value.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.fcm.data

import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.Display

/**
 * Every property is nullable and defaults to null, so a value can be built from any subset of
 * fields, and data class equality compares all seventeen.
 */
data class FirebaseNotificationData(
    val stylize: Boolean? = null,
    val collapseId: String? = null,
    val showAfterUnlockSeconds: Int? = null,
    val mailingId: Int? = null,
    val buttonPrimaryText: String? = null,
    val sequenceId: Int? = null,
    val body: String? = null,
    val icon: String? = null,
    val title: String? = null,
    val titleText: String? = null,
    val templateId: String? = null,
    val sameNotificationId: Boolean? = null,
    val buttonSecondaryText: String? = null,
    val behavior: FirebaseNotificationBehavior? = null,
    val display: Display? = null,
    val pushFlow: String? = null,
    val styleTag: String? = null
)
