/*
 * Provides the osName field of analytics events from the platform's release string.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base

import android.os.Build

import javax.inject.Inject

class GetOsNameUseCase @Inject constructor() {
    /**
     * User-visible release string such as "13", not the API level.
     */
    operator fun invoke(): String = Build.VERSION.RELEASE
}
