/*
 * Handles the user-present broadcast by draining the unlock push store on an IO coroutine and
 * enqueuing a delayed show job for each stored push. goAsync keeps the broadcast alive until the
 * loop ends, and finish is called in finally.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.trigger.unlock.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mag14ic.soluti82ons.fo95regrou76ndmenu.fcm.presentation.FirebasePushReceiver
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.unlock.DBName
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.unlock.PushDatabase
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.utils.toWorkerData
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.worker.DelayConditionWorker
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.trigger.unlock.di.UserPresentComponentHolder

/**
 * The phone was unlocked: every push DelayConditionWorker kept is shown, oldest first, each
 * showAfterUnlockSeconds after the unlock.
 */
class UserPresentBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        UserPresentComponentHolder.component.inject(this)
        // Room does not run on the main thread.
        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val repo = PushDatabase(context, DBName.DB_UNLOCK)
                while (repo.hasData()) {
                    val push = repo.getOldestPush()
                    // The push is deleted before its job is enqueued. If the parse or enqueue
                    // below fails, that push is lost rather than retried on every unlock.
                    repo.deleteOldest()
                    // The stored value is read as text and parsed. For example, 5 gives 5.0
                    // seconds. A missing or non-numeric value throws NumberFormatException, which
                    // ends the loop and leaves any later pushes stored.
                    val delaySeconds = push[DelayConditionWorker.SIGNAL_FOR_CACHE].toString().toFloat()
                    WorkManager.getInstance(context)
                        .enqueue(FirebasePushReceiver.buildShowRequest(push.toWorkerData(), delaySeconds))
                }
            } finally {
                // Runs even when a push throws. Otherwise the broadcast stays pending until the
                // system times it out.
                pendingResult.finish()
            }
        }
    }
}
