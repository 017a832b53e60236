/*
 * Returns the default locale's language code as the locale field, read at the moment of the call.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base

import java.util.Locale

import javax.inject.Inject

class GetLocaleUseCase @Inject constructor() {
    /**
     * The device's language code, such as "en" or "de", as the cycle push resources key theirs.
     */
    operator fun invoke(): String = Locale.getDefault().language
}
