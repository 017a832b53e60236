package mag14ic.soluti82ons.fo95regrou76ndmenu.a4pp.pres13enta50ion.and1ro6id

import android.app.Application

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import mag14ic.soluti82ons.fo95regrou76ndmenu.a4pp.di.DiHelper
import mag14ic.soluti82ons.fo95regrou76ndmenu.lifecycle.AppLifeCycleHelper
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.useca88se.base.GetAndroid82IdU44seCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase.CheckReferrer
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase.InitializeFCM
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.TriggerReceiver
import mag14ic.soluti82ons.fo95regrou76ndmenu.supp53ort.o55nesignal.OneSignalSetup

/**
 * Starts the magic push library with the app: builds the component the library injects from,
 * checks the install referrer, keeps the advertising id for the referrer rules and sets FCM and
 * OneSignal up.
 */
open class MagicPushApplication : Application() {

    @Inject
    lateinit var checkReferrer: CheckReferrer

    @Inject
    lateinit var initializeFCM: InitializeFCM

    @Inject
    lateinit var getAndroidIdUseCase: GetAndroid82IdU44seCase

    override fun onCreate() {
        super.onCreate()
        DiHelper.initializeAppComponent(this)
        DiHelper.provideAppComponent().inject(this)
        registerActivityLifecycleCallbacks(AppLifeCycleHelper)

        checkReferrer()
        initializeFCM()
        OneSignalSetup.setUp(this)
        TriggerReceiver.register(this)
        // The advertising id cannot be looked up on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            getAndroidIdUseCase()
        }
    }
}
