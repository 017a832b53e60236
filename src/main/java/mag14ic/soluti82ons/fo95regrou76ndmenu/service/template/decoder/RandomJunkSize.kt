/*
 * Substitutes one random megabyte figure for every {randomJunkSize}.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder

import javax.inject.Inject
import kotlin.random.Random
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.IDecode

/**
 * {randomJunkSize} becomes a junk size such as "347 MB", drawn once for the life of this decoder,
 * so a title and a message decoded with it show the same size.
 */
class RandomJunkSize @Inject constructor() : IDecode {

    /**
     * Lazy, so the number is drawn at the first decode that holds the placeholder and reused after
     * that; nextInt excludes its upper bound, hence MAX_MB + 1 for a range of 100 to 999.
     */
    private val size by lazy { Random.nextInt(MIN_MB, MAX_MB + 1) }

    override fun decode(text: String): String =
        if (text.contains(PLACEHOLDER)) text.replace(PLACEHOLDER, "$size MB") else text

    private companion object {
        const val PLACEHOLDER = "{randomJunkSize}"
        const val MIN_MB = 100
        const val MAX_MB = 999
    }
}
