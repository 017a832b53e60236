/*
 * A single-method contract: callers hand over a ready display and only call show().
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notify

/**
 * A way of showing a push: DisplayWay picks the notification or one of the bottom-sheet screens.
 */
interface IDisplay {
    fun show()
}
