/*
 * Copies the five colors of a stylized template's style block into a MessageStyle, and gives null
 * for a template whose stylize flag is off.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.mapper

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity.RegistrationTriggerTemplate
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageStyle

class MessageStyleMapper @Inject constructor() {

    fun map(template: RegistrationTriggerTemplate): MessageStyle? {
        // Returns null for an unstyled template, so its style block is never read.
        if (!template.stylize) {
            return null
        }

        val style = template.style
        // Colors pass by position, so this order must match MessageStyle's constructor.
        return MessageStyle(
            style.backgroundColor, style.buttonColor,
            style.titleColor, style.messageColor, style.buttonTextColor
        )
    }
}
