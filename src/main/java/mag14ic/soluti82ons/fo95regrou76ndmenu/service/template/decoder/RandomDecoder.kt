/*
 * Draws a one-decimal number for each random placeholder through a regex callback and caches each
 * result by the placeholder's full text.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder

import java.util.Locale
import kotlin.random.Random
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.IDecode

/**
 * {random:min-max} becomes a number from min to max with one decimal, e.g. {random:1-4} gives
 * "2.7". A placeholder keeps its number for the life of this decoder.
 */
class RandomDecoder : IDecode {

    private val numbers = HashMap<String, String>()

    override fun decode(text: String): String = PLACEHOLDER.replace(text) { match ->
        numbers.getOrPut(match.value) {
            val (first, second) = match.destructured
            val low = minOf(first.toDouble(), second.toDouble())
            val high = maxOf(first.toDouble(), second.toDouble())
            // Locale.US keeps a dot as the separator on any device. For example, bounds 1 and 4
            // with nextDouble 0.57 give 1 + 0.57 × 3 = 2.71, printed "2.7", and rounding can print
            // the high bound as "4.0".
            String.format(Locale.US, "%.1f", low + Random.nextDouble() * (high - low))
        }
    }

    private companion object {
        val PLACEHOLDER = Regex("""\{random:(\d+)-(\d+)\}""")
    }
}
