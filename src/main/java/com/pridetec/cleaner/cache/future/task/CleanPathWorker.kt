/*
 * Runs as a WorkManager worker. It passes its input data to Mapper.workDataToApp, asks to run in
 * the foreground with a progress notification built through Notify, and then reports success.
 */
package com.pridetec.cleaner.cache.future.task

import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.pridetec.cleaner.base.ICleaner
import com.pridetec.cleaner.cache.custom.external.FolderCleaner
import com.pridetec.cleaner.mapper.Mapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.notify.Notify

class CleanPathWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    private val cleaner: ICleaner = FolderCleaner(context)

    override fun doWork(): Result {
        val data: Data = inputData
        Mapper.workDataToApp(data)
        // setForegroundAsync returns a future that is not waited on, so doWork can return success
        // before the foreground request has taken effect.
        setForegroundAsync(createForegroundInfo(info = "Идет очистка кеша"))

        return Result.success()
    }

    /**
     * Builds the notification on channel cache_cleaner with id 555, and passes the same 555 to
     * ForegroundInfo.
     */
    private fun createForegroundInfo(info: String ) : ForegroundInfo {
        val context = applicationContext
        val id = "cache_cleaner"

        val intent = WorkManager.getInstance(applicationContext)
            .createCancelPendingIntent(getId())

        val notification = Notify.Builder(context)
            .setId(555)
            .setChannelId(id)
            .setChannelName("Notify cache clean")
            .setChannelDescription("Notify cache clean")
            .setTitle("Cleaner")
            .setContent(info)
            .setShowBadge(false)
            .build()
            .builder.build()

        return ForegroundInfo(555, notification)
    }
}
