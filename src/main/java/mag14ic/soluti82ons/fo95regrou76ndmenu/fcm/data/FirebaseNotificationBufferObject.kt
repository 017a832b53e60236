package mag14ic.soluti82ons.fo95regrou76ndmenu.fcm.data

import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.Display

/**
 * A Firebase data message as Gson reads it: one field per data key, named as the key. Every value
 * arrives as a string; Gson turns the numbers, booleans and display name into their types, and
 * behavior stays the nested JSON text it was sent as.
 */
data class FirebaseNotificationBufferObject(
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
    val behavior: String? = null,
    val display: Display? = null,
    val pushFlow: String? = null,
    val styleTag: String? = null
)
