/*
 * Checks whether a notification resource URI is usable by running the full mapping on it with the
 * current locale and reporting whether that attempt threw.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.domain.validator

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base.GetLocaleUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.domain.mapper.BigNotificationFromResourceMapper

class BigNotificationResourceValidator @Inject constructor(
    private val mapper: BigNotificationFromResourceMapper,
    private val getLocaleUseCase: GetLocaleUseCase
) {

    fun isValid(uri: String): Boolean {
        return try {
            // The mapped result is discarded, so the check is only as strict as the mapper; any
            // Exception from the mapper or the locale lookup makes the URI invalid.
            mapper.map(uri, getLocaleUseCase())
            true
        } catch (ex: Exception) {
            false
        }
    }
}
