/*
 * Opens or hides the notification menu. runWithAction puts the action into the bundle and into an
 * Intent aimed at ForegroundAlert. It then gates the call to run behind the
 * FirebaseHealthConstraint toggle. run uses the CalmModeConstraint toggle to pick one of two
 * paths: save the intent's params, start keep-alive and hide the menu, or show the service menu
 * directly.
 */
package lib.strong.service.menu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import lib.strong.service.constraint.CalmModeConstraint;
import lib.strong.service.menu.foreground.AlertDelegate;
import lib.strong.service.menu.foreground.ForegroundAlert;
import mag14ic.soluti82ons.fo95regrou76ndmenu.config.ConstraintOperation;
import mag14ic.soluti82ons.fo95regrou76ndmenu.constraint.FirebaseHealthConstraint;

public class NotificationStarterStopper {
    public static void runWithAction(Context context, Bundle bundle, final String action) {
        // The caller's bundle is changed in place, so after this call it also carries the "action"
        // key.
        bundle.putString("action", action);

        Intent restartIntent = new Intent(context, ForegroundAlert.class);
        restartIntent.setAction(action);
        restartIntent.putExtras(bundle);
        // The second callback is empty, so when the toggle takes that path no menu work happens at
        // all.
        ConstraintOperation.toggleCode(FirebaseHealthConstraint.Companion.newInstance(), ()->{
            run(context, restartIntent);
        },()->{});
    }

    public static void run(Context context, Intent restartIntent) {
        ConstraintOperation.toggleCode(CalmModeConstraint.newInstance(), ()->{
            AlertDelegate.saveParams(context, restartIntent);
            AlertDelegate.startKeepAlive(context);
            hideNotificationMenu(context);
        },()->{
            AlertMenuManager.showServiceMenu(context ,restartIntent);
        });
    }

    public static void hideNotificationMenu(Context context) {
        // A null context is ignored without error.
        if (context != null) {
            AlertMenuManager.hideServiceMenu(context);
        }
    }
}
