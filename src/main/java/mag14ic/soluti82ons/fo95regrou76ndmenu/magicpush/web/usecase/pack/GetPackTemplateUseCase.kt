/*
 * Picks a template from the trigger chosen for a type and package, rotating through its templates
 * by the show count stored for that same pair.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.pack

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity.RegistrationTriggerTemplate
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.sharedprefs.TemplatesShowCountLocalStorage

/**
 * Получить шаблон с учетом количества показа с определенным именем пакета
 */

class GetPackTemplateUseCase @Inject constructor(
        private val getPackTriggerUseCase : GetPackTriggerUseCase,
        private val templatesShowCountLocalStorage: TemplatesShowCountLocalStorage
){
    operator fun invoke(type : String, pack : String) : RegistrationTriggerTemplate? {
        val trigger = getPackTriggerUseCase.invoke(type, pack) ?: return null

        if(trigger.templates.isEmpty()) return null

        // Count modulo size cycles through the templates: with 3 templates, a count of 7 gives
        // index 1; the remainder is converted to Int for list access.
        val index = templatesShowCountLocalStorage.getCount(type, pack) % trigger.templates.size
        return trigger.templates[index.toInt()]
    }
}
