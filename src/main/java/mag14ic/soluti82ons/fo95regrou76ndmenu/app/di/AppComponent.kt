package mag14ic.soluti82ons.fo95regrou76ndmenu.app.di

import dagger.Component

import mag14ic.soluti82ons.fo95regrou76ndmenu.app.presentation.android.MagicPushApplication
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.SendAnalyticsWorker
import mag14ic.soluti82ons.fo95regrou76ndmenu.di.DaggerAppComponent
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.worker.RepeatAfterDelayWorker
import mag14ic.soluti82ons.fo95regrou76ndmenu.notify.screen.big.BigNotification
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.battery.BatteryLowWorker
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.charge.BatteryChargeWorker
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.appstate.WorkerAppState
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.pack.delete.WorkerUninstall
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.pack.install.WorkerInstall
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.pack.install.WorkerPushTriggerDetect
import mag14ic.soluti82ons.fo95regrou76ndmenu.notify.screen.med.MediumNotification
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.worker.UpdateTriggersWorker
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.presentation.BigNotificationWorker
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.HideNotificationReceiver
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.handler.NotifyOpenHandler
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.di.ReferrerModule
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.di.DecoderModule
import mag14ic.soluti82ons.fo95regrou76ndmenu.ad.di.AdModule
import mag14ic.soluti82ons.fo95regrou76ndmenu.fcm.presentation.FirebasePushReceiver
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.worker.MessageHandler

/**
 * The library's one component. Each class that calls inject(this) has its inject method here and
 * an injectX method in di.DaggerAppComponent (written by hand in Dagger's generated style).
 */
@Component(modules = [AppModule::class, ReferrerModule::class, DecoderModule::class, AdModule::class])
interface AppComponent {

    fun inject(application: MagicPushApplication)

    fun inject(worker: SendAnalyticsWorker)

    fun inject(screen: BigNotification)

    fun inject(screen: MediumNotification)

    fun inject(worker: RepeatAfterDelayWorker)

    fun inject(worker: BatteryLowWorker)

    fun inject(worker: BatteryChargeWorker)

    fun inject(worker: WorkerUninstall)

    fun inject(worker: WorkerInstall)

    fun inject(worker: WorkerAppState)

    fun inject(worker: WorkerPushTriggerDetect)

    fun inject(worker: UpdateTriggersWorker)
    fun inject(worker: BigNotificationWorker)

    fun inject(receiver: HideNotificationReceiver)

    fun inject(activity: NotifyOpenHandler)

    fun inject(worker: MessageHandler)

    fun inject(service: FirebasePushReceiver)

    companion object {
        fun build(appModule: AppModule): AppComponent =
            DaggerAppComponent.builder()
                .appModule(appModule)
                .build()
    }
}
