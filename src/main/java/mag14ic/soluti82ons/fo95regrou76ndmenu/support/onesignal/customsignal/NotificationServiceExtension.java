/*
 * Runs once per received push. On the custom path it tracks the push and enqueues a WorkManager
 * job whose input data Util.prepareData builds from the push. It then tells OneSignal to show
 * nothing, so the worker draws the push later, outside this callback.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.customsignal;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import org.json.JSONObject;

import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.Tracker;
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.worker.NotifyWorker;
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.worker.Util;

/**
 * OneSignal's notification service extension, named in the manifest's
 * com.onesignal.NotificationServiceExtension meta-data. A push with additional data is the custom
 * push: it is logged as received and drawn by NotifyWorker, not by OneSignal. OneSignal shows any
 * other push itself.
 */
public class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {

    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent event) {
        OSNotification notification = event.getNotification();
        JSONObject additionalData = notification.getAdditionalData();
        // Null and an empty object both count as no data, so a push carrying {} is shown by
        // OneSignal like a plain one.
        if (additionalData == null || additionalData.length() == 0) {
            event.complete(notification);
            return;
        }
        Tracker.trackReceived(context, notification);
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(NotifyWorker.class)
                .setInputData(Util.prepareData(new OneSignalNotificationContext(context, event)))
                .build();
        WorkManager.getInstance(context).enqueue(request);
        // complete(null) stops OneSignal's own display; each path completes the event exactly
        // once.
        event.complete(null);
    }
}
