package mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.base.IReceiverDelegate
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.trig30gerer.batt81ery.BatteryLowWorker
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.trig30gerer.ch18arge.BatteryChargeWorker

/**
 * Starts the trigger workers from the system broadcasts their names imply, each action through
 * its IReceiverDelegate: battery low starts BatteryLowWorker, power connected BatteryChargeWorker.
 * Since Android 8 these broadcasts reach only receivers registered at run time, so the app's start
 * calls register().
 */
class TriggerReceiver : BroadcastReceiver() {

    private val delegates: Map<String, IReceiverDelegate> = mapOf(
        Intent.ACTION_BATTERY_LOW to IReceiverDelegate { context, _ ->
            enqueue(context, BatteryLowWorker.buildOneTimeWorkRequest())
        },
        Intent.ACTION_POWER_CONNECTED to IReceiverDelegate { context, _ ->
            enqueue(context, BatteryChargeWorker.buildOneTimeWorkRequest())
        },
    )

    override fun onReceive(context: Context, intent: Intent) {
        delegates[intent.action]?.onReceive(context, intent)
    }

    private fun enqueue(context: Context, request: OneTimeWorkRequest) {
        WorkManager.getInstance(context).enqueue(request)
    }

    companion object {
        fun register(context: Context) {
            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_BATTERY_LOW)
                addAction(Intent.ACTION_POWER_CONNECTED)
            }
            ContextCompat.registerReceiver(context, TriggerReceiver(), filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }
}
