/*
 * Reuses the whole flow of WorkerInstall and changes only the names it reports and stores under:
 * eventType, config tag, channel, serialization key and event tag. The inherited lookups read
 * eventType when they run, so the trigger, template and shown count become the ones for removals,
 * while the package still comes from KEY_PACKAGE.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.pack.delete

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag
import mag14ic.soluti82ons.fo95regrou76ndmenu.extensions.appComponent
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.NotificationChannelData
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.pack.install.WorkerInstall
import mag14ic.soluti82ons.fo95regrou76ndmenu.util.SerializedTriggerWorker

/**
 * Trigger worker for an app that was removed ("package_removed"); as WorkerInstall, its app name
 * is the one PackHelper saved while the app was installed.
 */
class WorkerUninstall(context: Context, workerParams: WorkerParameters) : WorkerInstall(context, workerParams) {

    companion object {
        /**
         * Builds a request for WorkerUninstall, not for WorkerInstall. The package is stored under
         * the shared KEY_PACKAGE, which the inherited pack property reads back.
         */
        fun buildOneTimeWorkRequest(pack: String): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(WorkerUninstall::class.java).setInputData(workDataOf(KEY_PACKAGE to pack)).build()
    }

    /**
     * Overrides the open property. WorkerInstall's methods read it when they are called, so they
     * all see "package_removed".
     */
    override val eventType = "package_removed"

    /** Its own injection, inject(WorkerUninstall), then the app's name as in WorkerInstall. */
    override fun inject() {
        // Calls the WorkerUninstall overload of inject, whose injector also fills the inherited
        // install fields. addAppNameDecoder needs the decoder set by that injection, so it must
        // come after this line.
        applicationContext.appComponent.inject(this)
        addAppNameDecoder()
    }

    /**
     * Used as the channel id and as the prefix of the "_show" event, just as INSTALL_APP is for
     * WorkerInstall.
     */
    override fun provideConfigTag(): String = EventTag.REMOVE_APP

    override fun provideChannelData(): NotificationChannelData =
        NotificationChannelData(provideConfigTag(), "App removed notification", "App removed notification")

    override fun provideSerializationData(): SerializedTriggerWorker = SerializedTriggerWorker.PACKAGE_REMOVED

    override fun provideEventTag(): String = EventTag.EVENT_REMOVE_APP
}
