/*
 * Saves a push for later display when its input carries a non-negative delay in seconds, and
 * otherwise lets the push go through unchanged. A successful result passes the original input on
 * as output, and the saved map goes into the unlock database through the shared repository
 * interface. A failed result marks the push as stored rather than shown now.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.Logify
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.unlock.DBName
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.unlock.IPushRepository
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.unlock.PushDatabase
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.utils.toMap

class DelayConditionWorker(val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    private val repo: IPushRepository =
        PushDatabase(context, DBName.DB_UNLOCK)
    override suspend fun doWork(): Result {

        // A missing key becomes "-1", which parses but fails the non-negative check below, so the
        // push passes through.
        val data = inputData.getString(SIGNAL_FOR_CACHE) ?: "-1"

        val delay = try {
            data.toFloat()
        } catch (e: Exception) {
            Logify.e(e)
            // A non-numeric value such as "abc" is logged and treated like no delay.
            return Result.success(inputData)
        }
        // The negated comparison also rejects NaN, because every comparison with NaN is false.
        if (!(delay >= 0)) return Result.success(inputData)

        repo.savePushData(inputData.toMap())

        // stops the chain of workers; the push is shown later from the saved data
        return Result.failure()
    }

    companion object {
        const val SIGNAL_FOR_CACHE = "showAfterUnlockSeconds"
        fun buildOneTimeWorkRequest(input: Data) =
            OneTimeWorkRequestBuilder<DelayConditionWorker>()
                .setInputData(input)
                .build()
    }
}
