/*
 * Posts one notification per showMessage call. Notify prepares the channel and builder, and the
 * wrapper's two views become the collapsed and expanded content. Every customization then changes
 * the builder in turn, and only then is the notification shown.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.manager;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.List;

import mag14ic.soluti82ons.fo95regrou76ndmenu.notify.Notify;
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.util.UiPushWrapper;

/**
 * Shows a custom push: the UiPushWrapper's collapsed and expanded views on the remote notification
 * channel, changed by the added customizations.
 */
public class NotificationWrapper {

    /**
     * Called once per show with the live builder after the custom views are set, so it can replace
     * them or add to the notification.
     */
    public interface CustomizeNotification {
        void onCustomize(Context context, NotificationCompat.Builder builder);
    }

    private final UiPushWrapper uiPushWrapper;
    /**
     * Run in the order added; a later one sees, and may undo, what an earlier one set.
     */
    private final List<CustomizeNotification> customizes = new ArrayList<>();

    public NotificationWrapper(UiPushWrapper uiPushWrapper) {
        this.uiPushWrapper = uiPushWrapper;
    }

    public NotificationWrapper addCustomize(CustomizeNotification customize) {
        customizes.add(customize);
        return this;
    }

    public void showMessage(Context context) {
        Notify notify = Notify.Builder(context)
                .setRandomId()
                .setChannelId("remote_notification_1")
                .setChannelName("Remote notification")
                .setChannelDescription("Remote notification")
                .setImportance(Notify.NotifyImportance.MAX)
                .setShowBadge(true)
                .build();
        NotificationCompat.Builder builder = notify.getBuilder()
                .setCustomContentView(uiPushWrapper.getNotificationLayout())
                .setCustomBigContentView(uiPushWrapper.getNotificationLayoutExpanded());
        // Must finish before show, since builder changes made after posting don't reach the posted
        // notification.
        for (CustomizeNotification customize : customizes) {
            customize.onCustomize(context, builder);
        }
        notify.show();
    }
}
