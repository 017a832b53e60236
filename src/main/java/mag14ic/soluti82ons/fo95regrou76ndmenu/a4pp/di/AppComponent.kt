package mag14ic.soluti82ons.fo95regrou76ndmenu.a4pp.di

import dagger.Component

import mag14ic.soluti82ons.fo95regrou76ndmenu.a4pp.pres13enta50ion.and1ro6id.MagicPushApplication
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.SendAnalyticsWorker
import mag14ic.soluti82ons.fo95regrou76ndmenu.di.DaggerAppComponent
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.worker.RepeatAfterDelayWorker
import mag14ic.soluti82ons.fo95regrou76ndmenu.noti85fy.sc13reen.big.BigNotification
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.trig30gerer.batt81ery.BatteryLowWorker
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.trig30gerer.ch18arge.BatteryChargeWorker
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.trig30gerer.app32state.WorkerAppState
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.trig30gerer.pack.de7lete.WorkerUninstall
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.trig30gerer.pack.ins46tall.WorkerInstall
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.trig30gerer.pack.ins46tall.WorkerPushTriggerDetect
import mag14ic.soluti82ons.fo95regrou76ndmenu.noti85fy.sc13reen.med.MediumNotification
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.wor92ker.UpdateTriggersWorker
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.presentation.BigNotificationWorker
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.HideNotificationReceiver
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.handler.NotifyOpenHandler
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.di.ReferrerModule
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.te54mplate.di.DecoderModule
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
