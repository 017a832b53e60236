/*
 * Substitutes the release string of the running Android for {osVersion}.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder

import android.os.Build
import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.IDecode

/**
 * {osVersion} becomes the Android version the phone runs (Build.VERSION.RELEASE, e.g. "14").
 */
class OsVersion @Inject constructor() : IDecode {

    /**
     * Every occurrence is replaced, and the release may carry more than a major number, e.g.
     * "8.1.0".
     */
    override fun decode(text: String): String = text.replace(PLACEHOLDER, Build.VERSION.RELEASE)

    private companion object {
        const val PLACEHOLDER = "{osVersion}"
    }
}
