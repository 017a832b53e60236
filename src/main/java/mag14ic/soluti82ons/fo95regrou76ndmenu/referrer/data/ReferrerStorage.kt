package mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.data

import android.content.SharedPreferences

import com.google.gson.Gson

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.sharedprefs.BaseSharedPreferencesWrapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.di.ReferrerSharedPreferences

/**
 * What the referrer rules read: the install referrer the store gave, the device's advertising id
 * and whether the device was found exceptional.
 */
class ReferrerStorage @Inject constructor(
    @ReferrerSharedPreferences sharedPreferences: SharedPreferences,
    gson: Gson
) : BaseSharedPreferencesWrapper(sharedPreferences, gson) {

    /**
     * The store's install referrer, such as "utm_source=google-play&utm_medium=organic"; null
     * until the store has answered.
     */
    var referrer: String?
        get() = getString(KEY_REFERRER)
        set(value) = setString(KEY_REFERRER, value)

    var idfa: String?
        get() = getString(KEY_IDFA)
        set(value) = setString(KEY_IDFA, value)

    var isExceptionalDevice: Boolean
        get() = getBoolean(KEY_EXCEPTIONAL_DEVICE)
        set(value) = setBoolean(KEY_EXCEPTIONAL_DEVICE, value)

    companion object {
        private const val KEY_REFERRER = "KEY_REFERRER"
        private const val KEY_IDFA = "KEY_IDFA"
        private const val KEY_EXCEPTIONAL_DEVICE = "KEY_EXCEPTIONAL_DEVICE"
    }
}
