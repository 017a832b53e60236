/*
 * Builds a MessageConfig from a trigger template and its trigger. Every value comes from the
 * template except two, which come from the trigger's behavior: the minimum interval in hours and
 * the wait-for-internet flag.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.mapper

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity.RegistrationTrigger
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity.RegistrationTriggerTemplate
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageConfig

class MessageConfigMapper @Inject constructor() {

    fun map(template: RegistrationTriggerTemplate, trigger: RegistrationTrigger): MessageConfig {
        // Arguments are positional, so their order must match MessageConfig's constructor. A null
        // shouldWaitForInternet becomes false through the == true comparison.
        return MessageConfig(
            template.pushFlow, template.title, template.body, template.icon,
            template.buttonText, template.stylize, template.display, trigger.behavior.minIntervalHours,
            template.collapseId, template.variantItemId, template.templateId,
            template.buttonPrimaryText, template.buttonSecondaryText, trigger.behavior.shouldWaitForInternet == true
        )
    }
}
