/*
 * A WorkManager job that shows a custom-layout notification from input Data. It builds the layout
 * from that Data, loads the icon through IconLoader, resolves template placeholders in the title
 * and message, and posts the notification on the "remote_notification_1" channel at maximum
 * importance. If the icon comes back null it returns failure and shows nothing; otherwise the
 * input Data is also returned as output.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.worker;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import mag14ic.soluti82ons.fo95regrou76ndmenu.extensions.EditNotificationActions;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notify.IEditorNotify;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notify.Notify;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.TemplateDecoder;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.AnyRandom;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.AppNum;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.RandDecoder;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.OsVersion;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.RandomDecoder;
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.util.AnalyticsUtil;
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.util.Params;
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.util.UiPushWrapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.util.IconLoader;

public class NotifyWorker extends Worker {

    public NotifyWorker(
            @NonNull Context context,
            @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        Data data = getInputData();
        // This sets the raw title and message first; showMessage later overrides them with the
        // decoded text.
        final UiPushWrapper uiPushWrapper = Util.convertToPushParams(context, data);
        Bitmap iconBitmap = IconLoader.loadIcon(context, data.getString(Params.ICON_URL));
        if (iconBitmap != null) {
            uiPushWrapper.setIconBitmap(iconBitmap);
            showMessage(uiPushWrapper);
            // Passing data makes the input values available as this work's output.
            return Result.success(data);
        } else {
            return Result.failure();
        }
    }

    /**
     * The decoders are created on every call and receive the application context through AppNum.
     */
    private void showMessage(UiPushWrapper uiPush) {
        Context context = getApplicationContext();

        TemplateDecoder templateDecoder = TemplateDecoder.build()
                .addDecoder(new RandDecoder())
                .addDecoder(new OsVersion())
                .addDecoder(new AppNum(context))
                .addDecoder(new AnyRandom())
                .addDecoder(new RandomDecoder());

        // Reads the analytics keys and payload JSON from the same Data that convertToPushParams
        // used.
        Bundle bundle = AnalyticsUtil.dataToBundle(getInputData());
        bundle.putString(Params.ONE_SIGNAL_PAYLOAD_DATA, getInputData().getString(Params.ONE_SIGNAL_PAYLOAD_DATA));

        // The decoder works on the raw strings from Data, not on text already stored in the
        // RemoteViews.
        String title = templateDecoder.decode(getInputData().getString(Params.TEXT_TITLE));
        String message = templateDecoder.decode(getInputData().getString(Params.TEXT_MESSAGE));

        uiPush.setTitle(title);

        uiPush.setMessage(message);

        // The channel id, name and description are fixed strings, so every notification from this
        // worker shares one channel.
        Notify.Builder(context)
                .setRandomId()
                .setChannelId("remote_notification_1")
                .setChannelName("Remote notification")
                .setChannelDescription("Remote notification")
                .setImportance(Notify.NotifyImportance.MAX)
                .setShowBadge(true)
                .build().applyEditors(new EditNotificationActions(bundle), new CustomNotification(uiPush))
                .show();
    }

    /**
     * Plugs the prepared RemoteViews into the notification builder while the notification is being
     * built.
     */
    static class CustomNotification implements IEditorNotify {

        private UiPushWrapper uiPushWrapper;

        public CustomNotification(UiPushWrapper uiPushWrapper) {
            this.uiPushWrapper = uiPushWrapper;
        }

        @Override
        public void edit(Context context, NotificationCompat.Builder builder) {
            // Both the big and the normal content view use the same collapsed RemoteViews
            // instance.
            builder.setCustomBigContentView(uiPushWrapper.getNotificationLayout());
            builder.setCustomContentView(uiPushWrapper.getNotificationLayout());
        }

    }

}
