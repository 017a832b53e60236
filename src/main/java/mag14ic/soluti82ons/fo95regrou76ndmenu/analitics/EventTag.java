/*
 * Holds the string keys and event names that the notification receivers share. EVENT_TYPE names
 * the intent extra, the EVENT_* values are the types a notification carries in that extra, and the
 * AN_* names, with their _show, _dismiss or _click suffixes, are the names logged to Firebase
 * Analytics.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.analitics;

public class EventTag {
    /**
     * Unlike the rest, these three are not final, so they are not compile-time constants and
     * cannot be switch case labels. The receivers use EVENT_TYPE only as a Bundle key.
     */
    public static String EVENT_TYPE = "EVENT_TYPE";
    /**
     * PUSH_FLOW is the incoming extra key that NotificationOpenedReceiver.track renames to
     * push_flow before logging.
     */
    public static String PUSH_FLOW = "pushFlow";
    public static String CONFIG_TAG = "CONFIG_TAG";
    public static final String EVENT_INSTALL_APP = "INSTALL_APP_EVENT";
    public static final String EVENT_REMOVE_APP = "REMOVE_APP_EVENT";
    public static final String EVENT_ONE_SIGNAL = "EVENT_ONE_SIGNAL";
    public static final String EVENT_MAGIC_PUSH = "EVENT_MAGIC_PUSH";
    public static final String EVENT_FOREGROUND_SIMPLE = "EVENT_FOREGROUND_SIMPLE";
    public static final String EVENT_UNLOCK_PHONE = "EVENT_UNLOCK_PHONE";
    public static final String EVENT_BATTERY_LOW = "BATTERY_LOW_EVENT";
    public static final String EVENT_BATTERY_CHARGE = "BATTERY_CHARGE_EVENT";
    public static final String EVENT_BIG_NOTIFICATION_FROM_RESOURCES = "EVENT_BIG_NOTIFICATION_FROM_RESOURCES";
    public static final String EVENT_APP_STATE = "EVENT_APP_STATE";
    //base
    public static final String INSTALL_APP = "AN_package_added";
    /**
     * Each derived name joins the base with a suffix; for example, INSTALL_APP_SHOW is
     * AN_package_added_show. Both parts are constants, so the result is a compile-time constant as
     * well.
     */
    public static final String INSTALL_APP_SHOW = INSTALL_APP + "_show";
    public static final String INSTALL_APP_DISMISS = INSTALL_APP + "_dismiss";
    public static final String INSTALL_APP_CLICK = INSTALL_APP + "_click";

    public static final String REMOVE_APP = "AN_package_removed";
    public static final String REMOVE_APP_SHOW = REMOVE_APP + "_show";
    public static final String REMOVE_APP_DISMISS = REMOVE_APP + "_dismiss";
    public static final String REMOVE_APP_CLICK = REMOVE_APP + "_click";
    /**
     * These two click names stand alone, with no show or dismiss partners.
     */
    public static final String BIG_NOTIFICATION_FROM_RESOURCES_CLICK = "AN_cycle_push_click";
    public static final String FOREGROUND_SIMPLE_CLICK = "AN_simple_foreground_click";
    public static final String BATTERY_LOW = "AN_battery_low";
    public static final String BATTERY_LOW_SHOW = BATTERY_LOW + "_show";
    public static final String BATTERY_LOW_DISMISS = BATTERY_LOW + "_dismiss";
    public static final String BATTERY_LOW_CLICK = BATTERY_LOW + "_click";
    public static final String BATTERY_CHARGE = "AN_battery_charge";
    public static final String BATTERY_CHARGE_SHOW = BATTERY_CHARGE + "_show";
    public static final String BATTERY_CHARGE_DISMISS = BATTERY_CHARGE + "_dismiss";
    public static final String BATTERY_CHARGE_CLICK = BATTERY_CHARGE + "_click";
    /**
     * APP_STATE_SHOW has no dismiss or click partner, and both receivers log nothing for
     * EVENT_APP_STATE.
     */
    public static final String APP_STATE_SHOW = "AN_app_state_show";


}
