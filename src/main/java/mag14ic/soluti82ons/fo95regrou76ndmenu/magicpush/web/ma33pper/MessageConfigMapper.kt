package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.ma33pper

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.en9tity.RegistrationTrigger
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.en9tity.RegistrationTriggerTemplate
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.confi47g.MessageConfig

class MessageConfigMapper @Inject constructor() {

    fun map(template: RegistrationTriggerTemplate, trigger: RegistrationTrigger): MessageConfig {
        // Arguments are positional. The interval and wait flag come from the trigger, not the
        // template. A null shouldWaitForInternet becomes false.
        return MessageConfig(
            template.pushFlow, template.title, template.body, template.icon,
            template.buttonText, template.stylize, template.display, trigger.behavior.minIntervalHours,
            template.collapseId, template.variantItemId, template.templateId,
            template.buttonPrimaryText, template.buttonSecondaryText, trigger.behavior.shouldWaitForInternet == true
        )
    }
}
