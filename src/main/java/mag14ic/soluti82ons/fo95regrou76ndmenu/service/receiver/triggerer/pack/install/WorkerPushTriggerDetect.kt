/*
 * Records one fired trigger in the background. A caller enqueues the request that
 * buildOneTimeWorkRequest builds with a push type, and WorkManager later runs doWork. doWork
 * injects the two reporters, reads the type back from the input data and hands it to both.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.pack.install

import android.content.Context
import android.os.Bundle
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.TrackerWrapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.extensions.appComponent
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.TriggerWorkedUseCase

/**
 * Reports that a trigger fired (its push type), whether or not its push is then shown: the
 * "pushTriggerDetect" event to the log API and to Firebase Analytics.
 */
class WorkerPushTriggerDetect(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    @Inject internal lateinit var triggerWorkerUseCase: TriggerWorkedUseCase
    @Inject lateinit var trackerWrapper: TrackerWrapper

    override suspend fun doWork(): Result {
        // Injected here rather than through the constructor because WorkManager builds the worker
        // itself; both lateinit fields must be set before the lines below read them.
        applicationContext.appComponent.inject(this)
        val pushType = inputData.getString(KEY_PUSH_TYPE)
        triggerWorkerUseCase.invoke(pushType)
        trackerWrapper.trackEvent(EVENT_NAME, Bundle().apply { putString("pushType", pushType) })
        // Returned once both reports return, so a recorded trigger is never retried.
        return Result.success()
    }

    companion object {
        private const val KEY_PUSH_TYPE = "KEY_PUSH_TYPE"
        private const val EVENT_NAME = "pushTriggerDetect"

        fun buildOneTimeWorkRequest(pushType: String): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(WorkerPushTriggerDetect::class.java).setInputData(workDataOf(KEY_PUSH_TYPE to pushType)).build()
    }
}
