/*
 * Holds the pieces of one received OneSignal notification, namely the Android context, the
 * notification, its compat builder and the received event, in mutable fields set through setters.
 * It can also turn the notification into a JSON object that pairs the notification's own JSON with
 * a fixed action entry.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.customsignal;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import mag14ic.soluti82ons.fo95regrou76ndmenu.log.Logify;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationContext {

    private Context context;
    private com.onesignal.OSNotification notification;
    private NotificationCompat.Builder builder;
    private com.onesignal.OSNotificationReceivedEvent notificationReceivedEvent;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public com.onesignal.OSNotification getNotification() {
        return notification;
    }

    public void setNotification(com.onesignal.OSNotification notification) {
        this.notification = notification;
    }

    public NotificationCompat.Builder getBuilder() {
        return builder;
    }

    public void setBuilder(NotificationCompat.Builder builder) {
        this.builder = builder;
    }

    public com.onesignal.OSNotificationReceivedEvent getNotificationReceivedEvent() {
        return notificationReceivedEvent;
    }

    public void setNotificationReceivedEvent(com.onesignal.OSNotificationReceivedEvent notificationReceivedEvent) {
        this.notificationReceivedEvent = notificationReceivedEvent;
    }

    /**
     * Set the notification first: with a null notification, the call below throws a
     * NullPointerException, which the catch does not handle.
     */
    public JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("notification", notification.toJSONObject());
            // The action entry always carries type 0, whatever the notification holds.
            JSONObject action = new JSONObject().put("type", 0);
            object.put("action", action);
        } catch (JSONException e) {
            // The error is only logged, and the object is returned as far as it was filled, so it
            // may lack "action" or both keys.
            Logify.INSTANCE.e(e);
        }
        return object;
    }
}
