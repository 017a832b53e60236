package mag14ic.soluti82ons.fo95regrou76ndmenu.app.presentation.android

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager

import androidx.core.content.ContextCompat
import androidx.work.WorkManager

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import mag14ic.soluti82ons.fo95regrou76ndmenu.R
import mag14ic.soluti82ons.fo95regrou76ndmenu.app.di.DiHelper
import mag14ic.soluti82ons.fo95regrou76ndmenu.lifecycle.AppLifeCycleHelper
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.logentries.LogEntriesApi
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base.GetAndroidIdUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.base.MagicApiService
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.worker.UpdateTriggersWorker
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase.CheckReferrer
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase.InitializeFCM
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.TriggerReceiver
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.OneSignalSetup
import mag14ic.soluti82ons.fo95regrou76ndmenu.wifi.WifiStateReceiver

/**
 * Starts the magic push library with the app: builds the component the library injects from,
 * checks the install referrer, keeps the advertising id for the referrer rules, sets FCM and
 * OneSignal up, points the backend and the log API at the addresses of strings.xml and refreshes
 * the triggers.
 */
open class MagicPushApplication : Application() {

    @Inject
    lateinit var checkReferrer: CheckReferrer

    @Inject
    lateinit var initializeFCM: InitializeFCM

    @Inject
    lateinit var getAndroidIdUseCase: GetAndroidIdUseCase

    override fun onCreate() {
        super.onCreate()
        DiHelper.initializeAppComponent(this)
        DiHelper.provideAppComponent().inject(this)
        registerActivityLifecycleCallbacks(AppLifeCycleHelper)

        checkReferrer()
        initializeFCM()
        OneSignalSetup.setUp(this)
        TriggerReceiver.register(this)
        // Android delivers CONNECTIVITY_CHANGE only to receivers registered in code.
        ContextCompat.registerReceiver(this, WifiStateReceiver(),
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)

        MagicApiService.endpoint = getString(R.string.magic_push_endpoint)
        MagicApiService.setVersionCode(packageManager.getPackageInfo(packageName, 0).versionCode)
        LogEntriesApi.endpoint = getString(R.string.log_entries_endpoint)
        WorkManager.getInstance(this).enqueue(UpdateTriggersWorker.buildOneTimeWorkRequest())
        // The advertising id cannot be looked up on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            getAndroidIdUseCase()
        }
    }
}
