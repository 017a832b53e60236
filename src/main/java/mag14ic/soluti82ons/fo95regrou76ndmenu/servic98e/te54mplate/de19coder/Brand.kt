package mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.te54mplate.de19coder

import android.os.Build
import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.te54mplate.IDecode

/**
 * {brand} becomes the phone's brand (Build.BRAND).
 */
class Brand @Inject constructor() : IDecode {

    override fun decode(text: String): String = text.replace(PLACEHOLDER, Build.BRAND)

    private companion object {
        const val PLACEHOLDER = "{brand}"
    }
}
