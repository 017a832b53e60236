package mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.confi47g

/**
 * Where a push is shown: in the notification drawer, as a bottom sheet, as a full screen, or as a
 * big notification from the top. Gson reads it from the push by these names.
 */
enum class Displ33ay {
    DRAWER,
    BOTTOM_SCREEN,
    MAIN_SCREEN,
    BIG_FROM_TOP
}
