/*
 * Chooses a trigger of a given type for a package, blocking the calling thread while the
 * repository loads triggers. A trigger whose inclusion list names the package wins; otherwise the
 * first trigger with no inclusion list that does not exclude the package is used.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.pack

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity.RegistrationTrigger
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.repo.TriggersRepository

/**
 * Получить триггер для пакета по приоритетности
 */

class GetPackTriggerUseCase @Inject constructor(
        private val repository : TriggersRepository
){
    operator fun invoke(type : String, pack : String) : RegistrationTrigger? = runBlocking {
        val triggers = repository.getTriggers()
        val supportedTriggers = mutableListOf<RegistrationTrigger>()
        val prioritiTriggers = mutableListOf<RegistrationTrigger>()

        triggers.also { list ->
            list.filter { it.type == type }.forEach {
                val includedPackages = it.config.includedPackages ?: listOf()
                val excludedPackages = it.config.excludedPackages ?: listOf()

                // A trigger with a non-empty inclusion list is never a fallback; it counts only
                // when the package is listed, and otherwise it is skipped.
                if(includedPackages.isNotEmpty() && includedPackages.contains(pack))
                    prioritiTriggers.add(it)

                if(includedPackages.isEmpty() && !excludedPackages.contains(pack))
                    supportedTriggers.add(it)
            }
        }

        prioritiTriggers.firstOrNull() ?: supportedTriggers.firstOrNull()
    }
}
