/*
 * Runs UpdateTriggersUseCase once as WorkManager work, with the use case injected from the
 * application component when doWork starts. buildOneTimeWorkRequest builds a request for this
 * worker, and the worker reports success even when the use case throws.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.extensions.appComponent
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.DevLogs
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.UpdateTriggersUseCase

class UpdateTriggersWorker(private val appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    companion object {
        fun buildOneTimeWorkRequest(): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(UpdateTriggersWorker::class.java)
                .build()
    }

    @Inject
    protected lateinit var useCase: UpdateTriggersUseCase

    override suspend fun doWork(): Result {
        DevLogs.logDebug("UpdateTriggersWorker#doWork start")
        // Injection has to run before useCase(), because reading the lateinit field first would
        // throw.
        appContext.appComponent.inject(this)
        try {
            DevLogs.logDebug("UpdateTriggersWorker#doWork_try_start")
            useCase()
            DevLogs.logDebug("UpdateTriggersWorker#doWork_try_finish")
        } catch (e: Exception) {
            DevLogs.logDebug("UpdateTriggersWorker#doWork_catch")
        }
        DevLogs.logDebug("UpdateTriggersWorker#doWork finish")
        return Result.success()
    }
}
