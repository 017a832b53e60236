/*
 * Substitutes the build's brand string for {brand}.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder

import android.os.Build
import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.IDecode

/**
 * {brand} becomes the phone's brand (Build.BRAND).
 */
class Brand @Inject constructor() : IDecode {

    /**
     * Plain replacement of every occurrence; the brand keeps the case the build reports, so it may
     * start with a small letter.
     */
    override fun decode(text: String): String = text.replace(PLACEHOLDER, Build.BRAND)

    private companion object {
        const val PLACEHOLDER = "{brand}"
    }
}
