/*
 * Holds two RemoteViews inflated from the same layout, one collapsed and one expanded. Every
 * setter applies the same action to both, so the two stay identical. The String color overloads
 * parse the text with Color.parseColor and then delegate to the int versions. Callers configure
 * one instance and then hand its RemoteViews to a notification builder.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.RemoteViews;

import mag14ic.soluti82ons.fo95regrou76ndmenu.R;

public class UiPushWrapper {

    /**
     * A RemoteViews only records actions; they are replayed on the real views when the
     * notification is drawn.
     */
    private final RemoteViews notificationLayout;
    private final RemoteViews notificationLayoutExpanded;

    /**
     * Both layouts use custom_notification_1 and the app package name, so both need that layout's
     * titleView, messageView, buttonView, iconView and pushView ids.
     */
    public UiPushWrapper(Context context) {
        notificationLayout = new RemoteViews(context.getPackageName(), R.layout.custom_notification_1);
        notificationLayoutExpanded = new RemoteViews(context.getPackageName(), R.layout.custom_notification_1);
    }

    public void setTitle(String title) {
        // Calling this again adds a later action that overrides the earlier text, because actions
        // are applied in order.
        notificationLayout.setTextViewText(R.id.titleView, title);
        notificationLayoutExpanded.setTextViewText(R.id.titleView, title);
    }

    public void setMessage(String message) {
        notificationLayout.setTextViewText(R.id.messageView, message);
        notificationLayoutExpanded.setTextViewText(R.id.messageView, message);
    }

    public void setButtonText(String buttonText) {
        notificationLayout.setTextViewText(R.id.buttonView, buttonText);
        notificationLayoutExpanded.setTextViewText(R.id.buttonView, buttonText);
    }

    public void setBackgroundColor(int color) {
        // setInt names a view method, setBackgroundColor, that RemoteViews invokes by name on
        // pushView at render time.
        notificationLayout.setInt(R.id.pushView, "setBackgroundColor", color);
        notificationLayoutExpanded.setInt(R.id.pushView, "setBackgroundColor", color);
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a color name, and throws
     * IllegalArgumentException on anything else.
     */
    public void setBackgroundColor(String color) {
        setBackgroundColor(Color.parseColor(color));
    }

    public void setButtonColor(int color) {
        notificationLayout.setInt(R.id.buttonView, "setBackgroundColor", color);
        notificationLayoutExpanded.setInt(R.id.buttonView, "setBackgroundColor", color);
    }

    public void setButtonColor(String color) {
        setButtonColor(Color.parseColor(color));
    }

    public void setButtonTextColor(int color) {
        notificationLayout.setTextColor(R.id.buttonView, color);
        notificationLayoutExpanded.setTextColor(R.id.buttonView, color);
    }

    public void setButtonTextColor(String color) {
        setButtonTextColor(Color.parseColor(color));
    }

    public void buttonVisible(boolean visible) {
        // GONE also removes the button's layout space, unlike INVISIBLE.
        notificationLayout.setViewVisibility(R.id.buttonView, visible ? View.VISIBLE : View.GONE);
        notificationLayoutExpanded.setViewVisibility(R.id.buttonView, visible ? View.VISIBLE : View.GONE);
    }

    public void iconVisible(boolean visible) {
        notificationLayout.setViewVisibility(R.id.iconView, visible ? View.VISIBLE : View.GONE);
        notificationLayoutExpanded.setViewVisibility(R.id.iconView, visible ? View.VISIBLE : View.GONE);
    }

    public void setTitleTextColor(int color) {
        notificationLayout.setTextColor(R.id.titleView, color);
        notificationLayoutExpanded.setTextColor(R.id.titleView, color);
    }

    public void setTitleTextColor(String color) {
        setTitleTextColor(Color.parseColor(color));
    }

    public void setMessageTextColor(int color) {
        notificationLayout.setTextColor(R.id.messageView, color);
        notificationLayoutExpanded.setTextColor(R.id.messageView, color);
    }

    public void setMessageTextColor(String color) {
        setMessageTextColor(Color.parseColor(color));
    }

    /**
     * This and setIconBitmap both target iconView, so whichever is called last decides the image
     * shown.
     */
    public void setIconRes(int resId) {
        notificationLayout.setImageViewResource(R.id.iconView, resId);
        notificationLayoutExpanded.setImageViewResource(R.id.iconView, resId);
    }

    public void setIconBitmap(Bitmap iconBitmap) {
        // The bitmap is carried inside the RemoteViews, so a large icon makes the notification
        // parcel larger.
        notificationLayout.setImageViewBitmap(R.id.iconView, iconBitmap);
        notificationLayoutExpanded.setImageViewBitmap(R.id.iconView, iconBitmap);
    }

    /**
     * Returns the live instance held in the field, so later setter calls also change what a caller
     * already holds.
     */
    public RemoteViews getNotificationLayout() {
        return notificationLayout;
    }

    public RemoteViews getNotificationLayoutExpanded() {
        return notificationLayoutExpanded;
    }

}
