/*
 * Fills a NotificationContext from one OneSignal received event.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.customsignal;

import android.content.Context;

import com.onesignal.OSNotificationReceivedEvent;

/**
 * The NotificationContext of a push OneSignal has just received: its context, event and
 * notification are set.
 */
public class OneSignalNotificationContext extends NotificationContext {

    public OneSignalNotificationContext(Context context, OSNotificationReceivedEvent event) {
        setContext(context);
        setNotificationReceivedEvent(event);
        // Taken from the event itself, so the notification and the event always describe the same
        // push.
        setNotification(event.getNotification());
    }
}
