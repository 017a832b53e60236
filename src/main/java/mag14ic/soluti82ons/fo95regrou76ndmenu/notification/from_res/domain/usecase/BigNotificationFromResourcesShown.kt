/*
 * Writes the show time and the next index into BigNotificationResourcesRepository after each cycle
 * push.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.domain.usecase

import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.data.repository.BigNotificationResourcesRepository

/**
 * Records that the current asset was shown now and moves the index to the next one, back to the
 * first after the last.
 */
class BigNotificationFromResourcesShown @Inject constructor(
    private val repository: BigNotificationResourcesRepository
) {
    operator fun invoke() {
        repository.lastShown = System.currentTimeMillis()
        val size = repository.resources.size
        // An empty list leaves the index alone, since modulo zero would throw; lastShown is still
        // written. With 3 assets, index 2 becomes (2 + 1) % 3 = 0.
        if (size > 0) {
            repository.lastUsedIndex = (repository.lastUsedIndex + 1) % size
        }
    }
}
