/*
 * Injects itself through a new component on each start, stores the paths through
 * PutBigNotificationResources, then enqueues an hourly unique periodic job for
 * BigNotificationFromResourcesWorker.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.presentation.entry

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.app.di.DiHelper
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.di.DaggerBigNotificationFromResourcesComponent
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.domain.usecase.PutBigNotificationResources
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.presentation.worker.BigNotificationFromResourcesWorker

/**
 * Starts the cycle push: keeps the given asset paths that hold a valid big notification and
 * schedules BigNotificationFromResourcesWorker, which shows them one after another.
 */
class BigNotificationFromResourcesEntryPoint(private val context: Context) {

    @Inject
    lateinit var putResources: PutBigNotificationResources

    fun start(resources: List<String>) {
        DaggerBigNotificationFromResourcesComponent.builder()
            .appModule(DiHelper.appModule)
            .build()
            .inject(this)
        // The paths are stored first, so a worker run in this process finds them. The worker's
        // catch covers a process where start never stored any.
        putResources(resources)
        val request = PeriodicWorkRequest.Builder(
            BigNotificationFromResourcesWorker::class.java, REPEAT_HOURS, TimeUnit.HOURS
        ).build()
        // KEEP leaves a job that is already enqueued, and its timing, in place. Calling start
        // again only replaces the stored paths.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    companion object {
        const val WORK_NAME = "BigNotificationFromResourcesWorker"
        /**
         * Hourly runs only check the gates. The worker's one-day delay decides when a push
         * actually shows.
         */
        private const val REPEAT_HOURS = 1L
    }
}
