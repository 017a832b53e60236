/*
 * Stores a new list of notification asset paths after dropping every entry the validator rejects.
 * The remaining entries keep their order, and an input where every entry is invalid stores an
 * empty list.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.domain.usecase

import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.data.repository.BigNotificationResourcesRepository
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.domain.validator.BigNotificationResourceValidator

class PutBigNotificationResources @Inject constructor(
    private val repository: BigNotificationResourcesRepository,
    private val validator: BigNotificationResourceValidator
) {
    operator fun invoke(resources: List<String>) = repository.putResources(
        resources.filter { uri -> validator.isValid(uri) }
    )

}
