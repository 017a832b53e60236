/*
 * Picks a template from the first trigger of a type, rotating by the show count stored for that
 * type; a missing trigger or an empty template list gives null.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.simple

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity.RegistrationTriggerTemplate
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.sharedprefs.TemplatesShowCountLocalStorage

/**
 * Получить шаблон с учетом количества показа
 */

class GetTemplateUseCase @Inject constructor(
        private val getTriggerUseCase : GetTriggerUseCase,
        private val templatesShowCountLocalStorage: TemplatesShowCountLocalStorage
){
    operator fun invoke(type : String) : RegistrationTriggerTemplate? {
        val trigger = getTriggerUseCase.invoke(type) ?: return null

        if(trigger.templates.isEmpty()) return null

        // With 4 templates, a count of 5 picks index 1.
        val index = templatesShowCountLocalStorage.getCount(type) % trigger.templates.size
        return trigger.templates[index.toInt()]
    }
}
