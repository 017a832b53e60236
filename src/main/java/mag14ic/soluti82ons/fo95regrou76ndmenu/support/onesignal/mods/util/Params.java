/*
 * Key names shared by the code that writes worker input Data and the code that reads it back, plus
 * two plain default values, "en" and "OK", that are not keys.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.util;

public class Params {

    /**
     * Util.prepareData stores the color keys as ints, not as color strings.
     */
    public static String COLOR_TITLE = "titleColor";
    public static String COLOR_MESSAGE = "messageColor";
    public static String COLOR_BUTTON = "buttonColor";
    public static String COLOR_TEXT_BUTTON = "buttonTextColor";
    public static String COLOR_BACKGROUND = "backgroundColor";
    public static String DEFAULT_LANGUAGE = "en";


    public static String TEXT_TITLE = "title";
    public static String TEXT_MESSAGE = "message";
    public static String TEXT_BUTTON = "buttonText";
    public static String DEFAULT_TEXT_BUTTON = "OK";
    public static String ICON_URL = "iconUrl";

    /**
     * Holds the notification context as a JSON string, which both workers copy from Data into the
     * Bundle for EditNotificationActions.
     */
    public static String ONE_SIGNAL_PAYLOAD_DATA = "onesignalData";
    public static String BUTTON_SHOW = "button_show";

    public static String ANALYTICS_TAG = "ANALYTICS_TAG";

}
