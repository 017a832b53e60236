/*
 * Suspends while the triggers repository fetches its trigger list; the returned list is discarded,
 * so callers get nothing back.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.repo.TriggersRepository

/**
 * Получить список триггеров
 */
class UpdateTriggersUseCase @Inject constructor(
        private val repository : TriggersRepository
) {

    suspend operator fun invoke() {
        repository.getTriggers()
    }
}
