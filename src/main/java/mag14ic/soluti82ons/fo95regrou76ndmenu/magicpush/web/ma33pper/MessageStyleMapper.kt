package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.ma33pper

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.en9tity.RegistrationTriggerTemplate
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.confi47g.MessageStyle

class MessageStyleMapper @Inject constructor() {

    fun map(template: RegistrationTriggerTemplate): MessageStyle? {
        // Returns null for an unstyled template, so its style block is never read.
        if (!template.stylize) {
            return null
        }

        val style = template.style
        return MessageStyle(
            style.backgroundColor, style.buttonColor,
            style.titleColor, style.messageColor, style.buttonTextColor
        )
    }
}
