/*
 * Builds the big notification for the currently selected asset. It reads the repository's last
 * used index, takes that entry of the resource list as the asset path, and maps it with the
 * current locale.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.domain.usecase

import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base.GetLocaleUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.data.BigNotificationData
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.data.repository.BigNotificationResourcesRepository
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.domain.mapper.BigNotificationFromResourceMapper

class GetBigNotificationFromResources @Inject constructor(
    private val repository: BigNotificationResourcesRepository,
    private val mapper: BigNotificationFromResourceMapper,
    private val getLocaleUseCase: GetLocaleUseCase
) {

    operator fun invoke(): BigNotificationData {
        // This use case only reads the index and never advances it.
        val currentIndex = repository.lastUsedIndex.toInt()
        return repository.resources[currentIndex].let { uri ->
            mapper.map(uri, getLocaleUseCase())
        }
    }
}
