/*
 * Reports the device's SDK level as the apiVersion field of analytics events.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base

import android.os.Build

import javax.inject.Inject

class GetApiVersionUseCase @Inject constructor() {
    /**
     * Runtime API level as an integer, for example 33, not a release name.
     */
    operator fun invoke(): Int {
        return Build.VERSION.SDK_INT
    }
}
