/*
 * React Native module that lets JavaScript record an ad display and read the count kept by
 * AdRepository, which is built through AdSharedPreferencesFactory. Both bridge methods run the
 * repository call on a new IO-dispatcher coroutine, off the bridge thread.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.reactHelpers

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import mag14ic.soluti82ons.fo95regrou76ndmenu.ad.data.AdRepository
import mag14ic.soluti82ons.fo95regrou76ndmenu.ad.data.AdSharedPreferencesFactory

class AdCountModule(val reactContext: ReactApplicationContext?) : ReactContextBaseJavaModule(reactContext) {

    /**
     * The non-null assertion makes construction throw NullPointerException if the context is null.
     */
    private val repository = AdRepository(AdSharedPreferencesFactory().build(reactContext!!))

    /**
     * JavaScript finds the module under this name.
     */
    override fun getName() = "AdCountModule"

    @ReactMethod
    fun oneTimeAd() {
        CoroutineScope(Dispatchers.IO).launch {
            onAdShow()
        }
    }

    @ReactMethod
    fun getAdTimes24h(promise: Promise) {
        CoroutineScope(Dispatchers.IO).launch {
            // The promise is resolved from the IO thread with whatever getCount returns.
            promise.resolve(repository.getCount())
        }
    }


    private fun onAdShow(){
        repository.onAdShow()
    }
}
