/*
 * Returns the first repository trigger whose type matches, or null when none does.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.simple

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity.RegistrationTrigger
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.repo.TriggersRepository

/**
 * Получить триггер с конкретным типом
 */

class GetTriggerUseCase @Inject constructor(
        private val repository : TriggersRepository
){
    /**
     * runBlocking holds the calling thread until the suspending repository call finishes, so a
     * call from the main thread stalls it.
     */
    operator fun invoke(type : String) : RegistrationTrigger? = runBlocking {
        return@runBlocking repository.getTriggers().find { it.type == type }
    }
}
