/*
 * Reads the default Locale on each call, so a locale change while the app runs shows up on the
 * next call.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.util

import java.util.Locale

/**
 * The device's language and country as the backend and the translated texts expect them.
 */
object Language {

    /**
     * The language code of the default locale, with the old codes that Java still returns for
     * Hebrew, Indonesian and Yiddish replaced by the current ones.
     */
    @JvmStatic
    fun getCorrectedLanguage(): String =
        when (val language = Locale.getDefault().language) {
            "iw" -> "he"
            "in" -> "id"
            "ji" -> "yi"
            else -> language
        }

    /**
     * Empty when the default locale has no country, as with a plain "en".
     */
    @JvmStatic
    fun getCountryCode(): String = Locale.getDefault().country
}
