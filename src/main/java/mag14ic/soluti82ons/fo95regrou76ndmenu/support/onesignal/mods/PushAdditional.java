/*
 * Reads a custom push's display settings once, in the constructor, into final fields that the
 * getters return unchanged.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods;

import android.graphics.Color;

import com.onesignal.OSNotification;

import org.json.JSONObject;

import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.util.Params;

/**
 * The look of a custom push, read from the OneSignal notification's additional data under the
 * Params keys. Texts fall back to the notification's own title and body and to "OK" for the
 * button; colours ("#RRGGBB") to white background, black title, dark grey message, black button
 * with white text; the icon to the notification's large icon, else the app's ic_launcher; the
 * button shows only when button_show is true.
 */
public class PushAdditional {

    private final String title;
    private final String message;
    private final String buttonText;
    private final String iconUrl;
    private final int titleColor;
    private final int messageColor;
    private final int buttonColor;
    private final int buttonTextColor;
    private final int backgroundColor;
    private final boolean showButton;

    public PushAdditional(OSNotification notification) {
        // A push without additional data acts as if it had an empty object, so every field takes
        // its fallback.
        JSONObject data = notification.getAdditionalData() != null
                ? notification.getAdditionalData() : new JSONObject();
        // The fallback applies only when the key is absent; an empty string in the data stays an
        // empty title.
        title = data.optString(Params.TEXT_TITLE, notification.getTitle());
        message = data.optString(Params.TEXT_MESSAGE, notification.getBody());
        buttonText = data.optString(Params.TEXT_BUTTON, Params.DEFAULT_TEXT_BUTTON);
        String largeIcon = notification.getLargeIcon();
        // So iconUrl holds either an address or a resource name, the two forms IconLoader.loadIcon
        // accepts.
        iconUrl = data.optString(Params.ICON_URL, largeIcon != null ? largeIcon : "ic_launcher");
        titleColor = color(data, Params.COLOR_TITLE, Color.BLACK);
        messageColor = color(data, Params.COLOR_MESSAGE, Color.DKGRAY);
        buttonColor = color(data, Params.COLOR_BUTTON, Color.BLACK);
        buttonTextColor = color(data, Params.COLOR_TEXT_BUTTON, Color.WHITE);
        backgroundColor = color(data, Params.COLOR_BACKGROUND, Color.WHITE);
        // A JSON true, or the string "true" in any case, shows the button; anything else hides it.
        showButton = data.optBoolean(Params.BUTTON_SHOW, false);
    }

    private static int color(JSONObject data, String key, int defaultColor) {
        String color = data.optString(key, "");
        // An empty or missing value keeps the default. Otherwise Color.parseColor takes "#RRGGBB",
        // "#AARRGGBB" or a name like "red", so "#FF0000" gives 0xFFFF0000. A value it cannot parse
        // throws IllegalArgumentException out of the constructor.
        return color.isEmpty() ? defaultColor : Color.parseColor(color);
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getMessageColor() {
        return messageColor;
    }

    public int getButtonColor() {
        return buttonColor;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public boolean isShowButton() {
        return showButton;
    }
}
