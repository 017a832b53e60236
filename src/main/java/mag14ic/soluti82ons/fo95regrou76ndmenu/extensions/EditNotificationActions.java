package mag14ic.soluti82ons.fo95regrou76ndmenu.extensions;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import java.security.SecureRandom;
import java.util.Random;

import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag;
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.NotificationCloseReceiver;
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.NotificationOpenedReceiver;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notify.IEditorNotify;
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.manager.NotificationWrapper;

/**
 * <p>
 * Customizes a notification by attaching an open intent
 * and a dismiss intent, both carrying the given extras.
 * <p>
 * Each call uses random request codes, so no pending intent is reused.
 *
 * @see PendingIntent
 */
@Deprecated
public class EditNotificationActions implements NotificationWrapper.CustomizeNotification, IEditorNotify {
    private final Class<?> cls = NotificationOpenedReceiver.class;
    private final Class<?> alertClosedClass = NotificationCloseReceiver.class;
    private final Bundle extras;

    public EditNotificationActions(Bundle extras){
        this.extras = extras;
    }

    /**
     * Both values go into the extras of the open and dismiss intents. A null argument is stored as
     * a null string entry, not skipped.
     */
    public static EditNotificationActions newInstance(String eventType, String pushFlow){
            Bundle bundle = new Bundle();
            bundle.putString(EventTag.EVENT_TYPE, eventType);
            bundle.putString(EventTag.PUSH_FLOW, pushFlow);
           return new EditNotificationActions(bundle);
    }

    /**
     * @param context the context use default
     * @param builder the content
     * Sets the content and delete intents of the notification
     */
    @Override
    public void onCustomize(Context context, NotificationCompat.Builder builder) {
        // Each pending intent gets its own random request code. Two notifications then rarely
        // match the same PendingIntent, so FLAG_UPDATE_CURRENT does not overwrite an earlier
        // notification's extras.
        Random random =new SecureRandom();
        //Create a pending intents to be triggered whe the push is opened
        final Intent intent = new Intent(context, this.cls);

        //Reuse an already open activity instead of stacking a new one on top
        intent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP
        );

        //Create a pending intent for the main notification
        if(extras != null) {
            // Extras can only be null through the public constructor; newInstance always supplies
            // a bundle.
            intent.putExtras(this.extras);
        }

        // FLAG_IMMUTABLE exists from API 23; Android 12 and later require a mutability flag.
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent contentIntent = PendingIntent.getActivity(
                context,
                random.nextInt (),
                intent, flag
        );

        builder.setContentIntent(contentIntent);

        Intent closeIntent = new Intent(context, this.alertClosedClass);
            //Create a pending intent for dismissing the notification

        if(extras != null) {
            closeIntent.putExtras(this.extras);
        }

        // Fires as a broadcast when the notification is dismissed. It draws its own random code,
        // independent of the content intent.
        PendingIntent closePendingIntent = PendingIntent.getBroadcast(
                context,
                random.nextInt (),
                closeIntent, flag
        );

        builder.setDeleteIntent(closePendingIntent);
    }

    @Override
    public void edit(Context context, NotificationCompat.Builder builder) {
      // Delegates, so the same customization applies through either interface.
      onCustomize(context, builder);
    }
}
