/*
 * Posts the custom push straight from worker input Data. Util.convertToPushParams applies texts,
 * colors and button visibility, IconLoader fetches the icon from ICON_URL, and NotificationWrapper
 * posts the result with EditNotificationActions attached. The icon must load before anything is
 * posted.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.worker;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import mag14ic.soluti82ons.fo95regrou76ndmenu.extensions.EditNotificationActions;
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.manager.NotificationWrapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.util.AnalyticsUtil;
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.util.Params;
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.util.UiPushWrapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.util.IconLoader;

/**
 * Same flow as NotifyWorker without template decoding, so title and message are shown exactly as
 * given in the input.
 */
@Deprecated
public class IconPreloadWorker extends Worker {
    /**
     * The context given at construction, used both to build the views and to post the
     * notification.
     */
    private final Context context;

    public IconPreloadWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        context = appContext;
    }

    @NonNull
    @Override
    public Result doWork() {
        Data data = getInputData();
        // The wrapper comes back with no icon set, and the icon is added only after a successful
        // load.
        UiPushWrapper uiPushWrapper = Util.convertToPushParams(context, data);
        // A null bitmap from IconLoader fails the work, and nothing is posted.
        Bitmap iconBitmap = IconLoader.loadIcon(context, data.getString(Params.ICON_URL));
        if (iconBitmap != null) {
            uiPushWrapper.setIconBitmap(iconBitmap);
            // The bundle holds notification_id and campaign plus the raw payload JSON, all read
            // back from the same input Data.
            Bundle bundle = AnalyticsUtil.dataToBundle(getInputData());
            bundle.putString(Params.ONE_SIGNAL_PAYLOAD_DATA, getInputData().getString(Params.ONE_SIGNAL_PAYLOAD_DATA));

            NotificationWrapper notificationWrapper = new NotificationWrapper(uiPushWrapper);
            notificationWrapper.addCustomize(new EditNotificationActions(bundle))
                    .showMessage(context);
            // Unlike NotifyWorker, success returns no output Data, so chained work receives no
            // keys from here.
            return Result.success();
        } else {
            return Result.failure();
        }
    }
}
