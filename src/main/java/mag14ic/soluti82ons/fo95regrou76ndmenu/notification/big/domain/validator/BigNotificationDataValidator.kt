/*
 * Checks that a big notification payload has all required text, returning true only when title,
 * description or body, icon, both button texts and pushFlow are all present and not blank. The
 * Firebase overload also requires display to equal Display.BIG_FROM_TOP.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.validator

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.fcm.data.FirebaseNotificationData
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.Display
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageConfig

class BigNotificationDataValidator @Inject constructor() {
    /**
     * isNullOrBlank rejects null, empty and whitespace-only values alike.
     */
    fun isValid(message: MessageConfig) = with(message) {
        !title.isNullOrBlank() && !description.isNullOrBlank() && !icon.isNullOrBlank()
                && !buttonPrimaryText.isNullOrBlank() && !buttonSecondaryText.isNullOrBlank()
                && !pushFlow.isNullOrBlank()
    }

    fun isValid(message: FirebaseNotificationData) = with(message) {
        display == Display.BIG_FROM_TOP && !title.isNullOrBlank() && !body.isNullOrBlank()
                && !icon.isNullOrBlank() && !buttonPrimaryText.isNullOrBlank() && !buttonSecondaryText.isNullOrBlank()
                && !pushFlow.isNullOrBlank()
    }
}
