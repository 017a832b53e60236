package mag14ic.soluti82ons.fo95regrou76ndmenu

/**
 * Builds a new Magi14cEntr79yPoint and runs init with it as the receiver.
 */
fun magic(init: Magi14cEntr79yPoint.() -> Unit):
        Magi14cEntr79yPoint = Magi14cEntr79yPoint().apply(init)

/**
 * The receiver of magic { }; no settings are read from it yet.
 */
class Magi14cEntr79yPoint
