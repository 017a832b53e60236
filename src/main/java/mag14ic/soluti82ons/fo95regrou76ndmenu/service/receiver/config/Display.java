package mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config;

/**
 * Where a push is shown: in the notification drawer, as a bottom sheet, as a full screen, or as the
 * big notification from the top.
 */
public enum Display {
    DRAWER,
    BOTTOM_SCREEN,
    MAIN_SCREEN,
    BIG_FROM_TOP
}
