/*
 * Dagger component that assembles the big notification graph from five modules and fills the
 * injectable members of the worker and the entry point.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.di

import dagger.Component
import mag14ic.soluti82ons.fo95regrou76ndmenu.app.di.AppModule
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.presentation.entry.BigNotificationFromResourcesEntryPoint
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.presentation.worker.BigNotificationFromResourcesWorker
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.di.ReferrerModule
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.di.DecoderModule

@Component(
    modules = [
        BigNotificationResourcesModule::class,
        AppModule::class,
        ReferrerModule::class,
        BigNotificationFromResourcesBinding::class,
        DecoderModule::class
    ]
)
interface BigNotificationFromResourcesComponent {
    /**
     * Fills the worker's injected members but returns nothing, so the caller keeps and owns the
     * instance; those members stay unset until this call runs.
     */
    fun inject(worker: BigNotificationFromResourcesWorker)

    fun inject(entryPoint: BigNotificationFromResourcesEntryPoint)
}
