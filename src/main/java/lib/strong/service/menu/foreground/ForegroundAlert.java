package lib.strong.service.menu.foreground;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

/**
 * The foreground service that shows the menu notification: the scan menu (action.menu.scan), the
 * health bar (action.menu.simple.health) or the simple menu (action.menu.simple), with the values
 * it is given ("title" and "text" shown, all of them carried in the notification's extras).
 * Tapping it opens the app with the same action and values.
 */
public class ForegroundAlert extends Service {
    public static final int NOTIFICATION_ID = 4401;
    public static final String CHANNEL_ID = "menu";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, buildMenu(intent.getAction(), intent.getExtras()));
        return START_REDELIVER_INTENT;
    }

    private Notification buildMenu(String action, Bundle values) {
        CharSequence appName = getApplicationInfo().loadLabel(getPackageManager());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel =
                    new NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }

        Intent open = getPackageManager().getLaunchIntentForPackage(getPackageName());
        PendingIntent contentIntent = null;
        if (open != null) {
            open.setAction(action);
            open.putExtras(values);
            contentIntent = PendingIntent.getActivity(this, 0, open,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        String title = values.getString("title");
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(title != null ? title : appName)
                .setContentText(values.getString("text"))
                .setContentIntent(contentIntent)
                .addExtras(values)
                .setOngoing(true)
                .build();
    }
}
