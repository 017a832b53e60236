package mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.app.di.DiHelper

/**
 * The big notification's secondary button: cancels the notification whose id the intent carries.
 */
class HideNotificationReceiver : BroadcastReceiver() {

    @Inject
    lateinit var notificationManagerCompat: NotificationManagerCompat

    override fun onReceive(context: Context, intent: Intent) {
        DiHelper.appComponent.inject(this)
        if (intent.hasExtra(KEY_PUSH_ID)) {
            notificationManagerCompat.cancel(intent.getIntExtra(KEY_PUSH_ID, 0))
        }
    }

    companion object {
        private const val KEY_PUSH_ID = "PUSH_ID"

        fun getPendingIntent(context: Context, requestCode: Int, pushId: Int): PendingIntent {
            val intent = Intent(context, HideNotificationReceiver::class.java)
                .putExtra(KEY_PUSH_ID, pushId)
            val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT
            return PendingIntent.getBroadcast(context, requestCode, intent, flag)
        }
    }
}
