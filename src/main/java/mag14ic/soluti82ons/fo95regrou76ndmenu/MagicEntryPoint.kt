package mag14ic.soluti82ons.fo95regrou76ndmenu

/**
 * Builds a new MagicEntryPoint and runs init with it as the receiver.
 */
fun magic(init: MagicEntryPoint.() -> Unit):
        MagicEntryPoint = MagicEntryPoint().apply(init)

/**
 * The receiver of magic { }; no settings are read from it yet.
 */
class MagicEntryPoint
