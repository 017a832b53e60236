/*
 * Expands each match through a regex callback and caches the picks in a map owned by the instance.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder

import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.IDecode

/**
 * {anyRandom:first|second|third} becomes one of its options, picked at random. A placeholder keeps
 * its pick for the life of this decoder, so a title and a message decoded with it agree.
 */
class AnyRandom @Inject constructor() : IDecode {

    private val picks = HashMap<String, String>()

    /**
     * Options are split on '|' without trimming: {anyRandom:a| b} can give " b", and {anyRandom:}
     * gives the empty string, its only option.
     */
    override fun decode(text: String): String = PLACEHOLDER.replace(text) { match ->
        picks.getOrPut(match.value) { match.groupValues[1].split('|').random() }
    }

    private companion object {
        val PLACEHOLDER = Regex("""\{anyRandom:([^}]*)\}""")
    }
}
