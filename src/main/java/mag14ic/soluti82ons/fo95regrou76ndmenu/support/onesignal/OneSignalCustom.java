/*
 * A process-wide singleton between OneSignal's open handler and a JavaScript listener. Each open
 * is forwarded at once or parked in a single slot. Every method locks the same instance, so a
 * callback being set and an open arriving are ordered against each other.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal;

import org.json.JSONObject;

/**
 * Hands opened OneSignal pushes to JavaScript's callback. An open that comes before the callback is
 * set (JavaScript not ready yet) is kept until the callback takes it with getCacheNotification and
 * confirms it with notificationFeedback.
 */
public class OneSignalCustom {

    /**
     * Receives each open, as {"notification": ..., "action": ...}.
     */
    public interface NotificationOpenCallback {
        void onOpenNotification(JSONObject result);
    }

    private static final OneSignalCustom INSTANCE = new OneSignalCustom();

    private NotificationOpenCallback notificationOpenCallback;
    /**
     * One slot: a second open while no callback is set overwrites the first.
     */
    private JSONObject cacheNotification;

    public static OneSignalCustom getInstance() {
        return INSTANCE;
    }

    /**
     * Setting a callback does not deliver a kept open; setting null goes back to keeping opens.
     */
    public synchronized void setNotificationOpenCallback(NotificationOpenCallback notificationOpenCallback) {
        this.notificationOpenCallback = notificationOpenCallback;
    }

    /**
     * Passes the open on to the callback, or keeps it (the latest one) while there is none.
     */
    public synchronized void handleNotificationOpen(JSONObject result) {
        if (notificationOpenCallback != null) {
            notificationOpenCallback.onOpenNotification(result);
        } else {
            cacheNotification = result;
        }
    }

    public synchronized JSONObject getCacheNotification() {
        return cacheNotification;
    }

    /**
     * The kept open has been delivered: it is dropped, so it is not delivered again.
     */
    public synchronized void notificationFeedback() {
        cacheNotification = null;
    }
}
