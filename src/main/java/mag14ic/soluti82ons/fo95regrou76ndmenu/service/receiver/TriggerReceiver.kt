package mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.base.IReceiverDelegate
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.RemoteTags
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.battery.BatteryLowWorker
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.charge.BatteryChargeWorker
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.pack.delete.WorkerUninstall
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.pack.install.WorkerInstall
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.pack.install.WorkerPushTriggerDetect

/**
 * Starts the trigger workers from the system broadcasts their names imply, each action through
 * its IReceiverDelegate: battery low starts BatteryLowWorker, power connected BatteryChargeWorker,
 * an app added or removed WorkerInstall or WorkerUninstall for its package; each trigger is
 * also reported by WorkerPushTriggerDetect.
 * Since Android 8 these broadcasts reach only receivers registered at run time, so the app's start
 * calls register().
 */
class TriggerReceiver : BroadcastReceiver() {

    private val delegates: Map<String, IReceiverDelegate> = mapOf(
        Intent.ACTION_BATTERY_LOW to IReceiverDelegate { context, _ ->
            enqueue(context, BatteryLowWorker.buildOneTimeWorkRequest(), RemoteTags.MessageBatteryLow)
        },
        Intent.ACTION_POWER_CONNECTED to IReceiverDelegate { context, _ ->
            enqueue(context, BatteryChargeWorker.buildOneTimeWorkRequest(), RemoteTags.MessageBatteryCharge)
        },
        Intent.ACTION_PACKAGE_ADDED to IReceiverDelegate { context, intent ->
            enqueue(context, WorkerInstall.buildOneTimeWorkRequest(intent.data?.schemeSpecificPart ?: ""), EventTag.INSTALL_APP)
        },
        Intent.ACTION_PACKAGE_REMOVED to IReceiverDelegate { context, intent ->
            enqueue(context, WorkerUninstall.buildOneTimeWorkRequest(intent.data?.schemeSpecificPart ?: ""), EventTag.REMOVE_APP)
        },
    )

    override fun onReceive(context: Context, intent: Intent) {
        // An app update removes and adds its package again: neither is a trigger.
        if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) return
        delegates[intent.action]?.onReceive(context, intent)
    }

    private fun enqueue(context: Context, request: OneTimeWorkRequest, pushType: String) {
        WorkManager.getInstance(context).enqueue(listOf(WorkerPushTriggerDetect.buildOneTimeWorkRequest(pushType), request))
    }

    companion object {
        fun register(context: Context) {
            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_BATTERY_LOW)
                addAction(Intent.ACTION_POWER_CONNECTED)
            }
            // Package broadcasts carry a package: URI, which a filter without that scheme never matches.
            val packages = IntentFilter().apply {
                addAction(Intent.ACTION_PACKAGE_ADDED)
                addAction(Intent.ACTION_PACKAGE_REMOVED)
                addDataScheme("package")
            }
            val receiver = TriggerReceiver()
            ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
            ContextCompat.registerReceiver(context, receiver, packages, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }
}
