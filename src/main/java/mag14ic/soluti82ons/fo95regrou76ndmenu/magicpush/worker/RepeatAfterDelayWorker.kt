/*
 * Acts as a delayed hop: a caller enqueues the request built by buildOneTimeWorkRequest, and when
 * it runs, doWork injects dependencies and enqueues a MassNotificationWorker request carrying the
 * same input data. It reports success as soon as that request is enqueued.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import java.util.concurrent.TimeUnit

import mag14ic.soluti82ons.fo95regrou76ndmenu.extensions.appComponent
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.mass.MassNotificationWorker

class RepeatAfterDelayWorker(
    private val appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    companion object {
        /**
         * Fixed to false, so the initial delay is always 1 hour; it would be 2 minutes if this
         * were true.
         */
        private val isDebug: Boolean by lazy {
            false
        }

        fun buildOneTimeWorkRequest(input: Data): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(RepeatAfterDelayWorker::class.java)
                .setInputData(input)
                .setInitialDelay(
                    if (isDebug) 2 else 1,
                    if (isDebug) TimeUnit.MINUTES else TimeUnit.HOURS
                )
                .build()
    }

    private var injected: Boolean = false

    /**
     * The injected flag makes this run the component injection at most once per worker instance.
     */
    private fun inject() {
        if (!injected) {
            appContext.appComponent.inject(this)
            injected = true
        }
    }

    override suspend fun doWork(): Result {
        inject()
        resendWorkerRequest(inputData)

        // Success means only that the follow-up request was enqueued; enqueue does not wait for
        // MassNotificationWorker to run.
        return Result.success()
    }

    /**
     * The input data is passed on unchanged, so MassNotificationWorker sees exactly what this
     * worker was given.
     */
    private fun resendWorkerRequest(data: Data) {
        val workerRequest: OneTimeWorkRequest = MassNotificationWorker.buildOneTimeWorkRequest(
            input = data
        )
        WorkManager
            .getInstance(appContext)
            .enqueue(workerRequest)
    }

}
