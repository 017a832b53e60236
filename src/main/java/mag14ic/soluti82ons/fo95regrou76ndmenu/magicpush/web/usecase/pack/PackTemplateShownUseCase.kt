package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.pack

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.sharedprefs.TemplatesShowCountLocalStorage

/**
 * Вызвать при каждом показе шаблона. Значение счетчика увеличится на одну единицу
 */
class PackTemplateShownUseCase @Inject constructor(
        private val templatesShowCountLocalStorage: TemplatesShowCountLocalStorage
) {
    /**
     * Uses the same (type, pack) key that GetPackTemplateUseCase reads, so the next lookup moves
     * to the following template.
     */
    operator fun invoke(type : String, pack : String) {
        templatesShowCountLocalStorage.incrementCount(type, pack)
    }
}
