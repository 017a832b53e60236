/*
 * Runs OneSignal's start-up steps in order: the context first, then the app id, then the handler
 * that forwards each opened push to OneSignalCustom as JSON.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal;

import android.content.Context;
import android.content.pm.PackageManager;

import com.onesignal.OneSignal;

import mag14ic.soluti82ons.fo95regrou76ndmenu.log.Logify;

/**
 * Starts OneSignal with the app. The app id is the manifest's onesignal_app_id meta-data, and
 * OneSignal itself finds the received-push handler under the manifest's
 * com.onesignal.NotificationServiceExtension meta-data; opens of the pushes OneSignal shows go to
 * OneSignalCustom.
 */
public class OneSignalSetup {

    public static void setUp(Context context) {
        OneSignal.initWithContext(context);
        try {
            OneSignal.setAppId(context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("onesignal_app_id"));
        } catch (PackageManager.NameNotFoundException e) {
            // Only logged, so setup goes on and registers the open handler without having set an
            // app id.
            Logify.INSTANCE.e(e);
        }
        OneSignal.setNotificationOpenedHandler(result ->
                OneSignalCustom.getInstance().handleNotificationOpen(result.toJSONObject()));
    }
}
