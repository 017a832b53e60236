/*
 * A deprecated WorkManager job that counts installed non-system packages and puts that number into
 * the message text. It also loads an icon from a URL with Glide, blocking until the load finishes,
 * and shows the result through NotificationWrapper. Its input Data uses the keys written by
 * Util.prepareData. If the icon load fails or is interrupted, it returns failure and shows
 * nothing.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.worker;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import mag14ic.soluti82ons.fo95regrou76ndmenu.R;
import mag14ic.soluti82ons.fo95regrou76ndmenu.extensions.EditNotificationActions;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.Logify;
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.manager.NotificationWrapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.util.AnalyticsUtil;
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.util.Params;
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.util.UiPushWrapper;

@Deprecated
public class AppsCountWorker extends Worker {

    /**
     * The placeholder token that doWork replaces in the message with the app count.
     */
    public static String trigger = "{numApps}";
    private final Context context;

    public AppsCountWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        context = appContext;
    }

    @NonNull
    @Override
    public Result doWork() {
        // GET_PERMISSIONS asks the package manager to fill in permission data for each package;
        // the filter keeps only packages without FLAG_SYSTEM.
        List<PackageInfo> packageInfoList = filteredNonSystem(getInstalledApps(getApplicationContext()));
        UiPushWrapper uiPushWrapper = Util.convertToPushParams(context, getInputData());
        // String.replace substitutes every occurrence, so "You have {numApps} apps" with a count
        // of 42 becomes "You have 42 apps".
        uiPushWrapper.setMessage(getInputData().getString(Params.TEXT_MESSAGE)
                .replace(trigger, "" + packageInfoList.size()));
        // The dimension is read in pixels, and override makes Glide decode the image at size by
        // size.
        int size = context.getResources().getDimensionPixelSize(R.dimen.icon_size);
        FutureTarget<Bitmap> iconBitmap = Glide.with(getApplicationContext()).asBitmap()
                .override(size, size)
                .load(getInputData().getString(Params.ICON_URL))
                .submit();
        // get() blocks until the bitmap is ready, which is allowed here because Worker.doWork runs
        // off the main thread.
        try {
            uiPushWrapper.setIconBitmap(iconBitmap.get());
        } catch (ExecutionException e) {
            Logify.INSTANCE.e(e);
            // Failure ends this run without a notification.
            return Result.failure();
        } catch (InterruptedException e) {
            Logify.INSTANCE.e(e);
            return Result.failure();
        }

        // Carries the analytics fields plus the payload JSON for EditNotificationActions.
        Bundle bundle = AnalyticsUtil.dataToBundle(getInputData());
        bundle.putString(Params.ONE_SIGNAL_PAYLOAD_DATA, getInputData().getString(Params.ONE_SIGNAL_PAYLOAD_DATA));

        NotificationWrapper notificationWrapper = new NotificationWrapper(uiPushWrapper);
        notificationWrapper.addCustomize(new EditNotificationActions(bundle))
                .showMessage(context);

        return Result.success();
    }

    public List<PackageInfo> getInstalledApps(Context context) {
        return context.getPackageManager().getInstalledPackages(PackageManager.GET_PERMISSIONS);
    }

    public List<PackageInfo> filteredNonSystem(List<PackageInfo> packageInfoList) {
        List<PackageInfo> packageInfoListNonSystem = new ArrayList<>();
        for (PackageInfo packageInfo : packageInfoList) {
            // Tests the FLAG_SYSTEM bit; a zero result means the package is not a system app and
            // is counted.
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                packageInfoListNonSystem.add(packageInfo);
            }
        }
        return packageInfoListNonSystem;
    }
}
