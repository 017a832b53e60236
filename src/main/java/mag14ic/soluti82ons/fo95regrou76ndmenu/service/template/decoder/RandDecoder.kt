/*
 * Draws an integer for each rand placeholder through a regex callback and caches each result by
 * the placeholder's full text.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder

import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.IDecode

/**
 * {rand:min-max} becomes a whole number from min to max, both included, e.g. {rand:10-90}. A
 * placeholder keeps its number for the life of this decoder.
 */
class RandDecoder : IDecode {

    private val numbers = HashMap<String, String>()

    override fun decode(text: String): String = PLACEHOLDER.replace(text) { match ->
        numbers.getOrPut(match.value) {
            // Bounds are ordered first, so {rand:90-10} draws from 10 to 90 like {rand:10-90}, and
            // {rand:5-5} always gives 5.
            val (first, second) = match.destructured
            (minOf(first.toInt(), second.toInt())..maxOf(first.toInt(), second.toInt())).random().toString()
        }
    }

    private companion object {
        val PLACEHOLDER = Regex("""\{rand:(\d+)-(\d+)\}""")
    }
}
