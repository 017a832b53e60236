/*
 * Provides the appVersion field of analytics events by passing the injected context to
 * buildVersionName; it holds no state.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base

import android.content.Context

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.log.logentries.buildVersionName

class GetAppVersionNameUseCase @Inject constructor(private val context: Context) {
    /**
     * Returns whatever buildVersionName derives for this context.
     */
    operator fun invoke(): String {
        return buildVersionName(context)
    }
}
