/*
 * Builds a push for a package event, using the package name passed in the work input. inject()
 * fills the members and then registers a decoder that replaces {appName} with the name from
 * PackHelper. provideMagicPushParams fetches the trigger and the template for the pair (eventType,
 * pack) and maps them, returning null if either one is missing. onMessageShowed records the show
 * for the same pair. Subclasses change eventType and the names, and they must call
 * addAppNameDecoder after their own injection.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.pack.install

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag
import mag14ic.soluti82ons.fo95regrou76ndmenu.extensions.appComponent
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.mapper.MessageConfigMapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.mapper.MessageStyleMapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.pack.GetPackTemplateUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.pack.GetPackTriggerUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.pack.PackTemplateShownUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.NotificationChannelData
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageConfig
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageStyle
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.BaseTriggerMessage
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.pack.PackHelper
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.IDecode
import mag14ic.soluti82ons.fo95regrou76ndmenu.util.SerializedTriggerWorker

/**
 * Trigger worker for an app that was installed ("package_added"): the trigger and template are
 * chosen for the package (GetPackTriggerUseCase), {appName} in the texts becomes the app's name
 * (PackHelper), and the shown count is kept per package.
 */
open class WorkerInstall(context: Context, workerParams: WorkerParameters) : BaseTriggerMessage(context, workerParams) {

    companion object {
        /**
         * The input key shared with WorkerUninstall's request builder; the pack property reads the
         * package back from it.
         */
        const val KEY_PACKAGE = "KEY_PACKAGE"
        /**
         * This exact, case-sensitive text is replaced in the template strings, and every
         * occurrence of it is replaced.
         */
        private const val APP_NAME = "{appName}"

        /**
         * Example: buildOneTimeWorkRequest("pkg.one") gives a one-time request whose inputData
         * maps KEY_PACKAGE to "pkg.one".
         */
        fun buildOneTimeWorkRequest(pack: String): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(WorkerInstall::class.java).setInputData(workDataOf(KEY_PACKAGE to pack)).build()
    }

    @Inject lateinit var packTemplateShownUseCase: PackTemplateShownUseCase
    @Inject lateinit var getPackTemplateUseCase: GetPackTemplateUseCase
    @Inject lateinit var getPackTriggerUseCase: GetPackTriggerUseCase
    @Inject lateinit var messageStyleMapper: MessageStyleMapper
    @Inject lateinit var paramsMapper: MessageConfigMapper

    /**
     * Open so that WorkerUninstall can change it. Every pack use case receives it as its first
     * argument.
     */
    protected open val eventType = "package_added"
    /**
     * Read again from inputData on each access. A missing key yields an empty string instead of
     * null, so callers never see null.
     */
    protected val pack: String get() = inputData.getString(KEY_PACKAGE) ?: ""

    override fun inject() {
        applicationContext.appComponent.inject(this)
        addAppNameDecoder()
    }

    /** After the injection: {appName} in the texts becomes the name PackHelper keeps for the package. */
    protected fun addAppNameDecoder() {
        // Runs PackHelper on every injection, which may rebuild the installed-app cache on a miss.
        // If an app's name was never cached and the app is not installed, appName is the package
        // name.
        val appName = PackHelper(applicationContext).getAppName(pack)
        // The lambda captures appName once, so the name is fixed when the decoder is added and not
        // looked up again each time a text is decoded.
        decoder.addDecoder(IDecode { it.replace(APP_NAME, appName) })
    }

    override fun provideConfigTag(): String = EventTag.INSTALL_APP

    override fun provideChannelData(): NotificationChannelData =
        NotificationChannelData(provideConfigTag(), "App installed notification", "App installed notification")

    override fun provideMagicPushParams(): MessageConfig? {
        // Example: if there is no trigger for ("package_added", pack), the method returns null
        // before the template is read. Both a trigger and a template must exist to get a config.
        val trigger = getPackTriggerUseCase(eventType, pack) ?: return null
        val template = getPackTemplateUseCase(eventType, pack) ?: return null
        // The template comes first and the trigger second; the mapper takes them in this order.
        return paramsMapper.map(template, trigger)
    }

    /**
     * Looks the template up again instead of reading it from params. It returns null when no
     * template exists.
     */
    override fun provideMagicPushMessageStyle(params: MessageConfig): MessageStyle? =
        getPackTemplateUseCase(eventType, pack)?.let { messageStyleMapper.map(it) }

    override fun onMessageShowed(pushFlow: String) {
        // Counts the show for the pair (eventType, pack). pushFlow is not used here.
        packTemplateShownUseCase(eventType, pack)
    }

    override fun provideSerializationData(): SerializedTriggerWorker = SerializedTriggerWorker.PACKAGE_ADDED

    /**
     * Both checks are true here, unlike in WorkerAppState, so this trigger is allowed to show both
     * plain and big pushes.
     */
    override fun isFeatureSupported(): Boolean = true

    override fun isBigPushSupported(): Boolean = true

    override fun provideEventTag(): String = EventTag.EVENT_INSTALL_APP
}
