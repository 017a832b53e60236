package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.simple

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.sharedprefs.TemplatesShowCountLocalStorage

/**
 * Вызвать при каждом показе шаблона. Значение счетчика увеличится на одну единицу
 */
class TemplateShownUseCase @Inject constructor(
        private val localStorage: TemplatesShowCountLocalStorage
) {
    /**
     * Uses the same type key that GetTemplateUseCase reads, so the next lookup moves to the
     * following template.
     */
    operator fun invoke(type : String) {
        localStorage.incrementCount(type)
    }
}
