package mag14ic.soluti82ons.fo95regrou76ndmenu.log.useca88se.base

import android.content.Context

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.log.logenrti67es.buildVersionName

class GetAppVersionNameUseCase @Inject constructor(private val context: Context) {
    /**
     * Returns whatever buildVersionName derives for this context.
     */
    operator fun invoke(): String {
        return buildVersionName(context)
    }
}
