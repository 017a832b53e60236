package mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.data.ReferrerStorage

/**
 * Whether this device's advertising id is on the Remote Config list of exceptional devices, a JSON
 * array of ids such as ["38400000-8cf0-11bd-b23e-10b96e40000d"].
 */
class IsExceptionalDevice @Inject constructor(
    private val gson: Gson,
    private val storage: ReferrerStorage
) {
    operator fun invoke(): Boolean {
        val idfa = storage.idfa
        if (idfa.isNullOrEmpty()) {
            return false
        }
        val json = FirebaseRemoteConfig.getInstance().getString(KEY_EXCEPTIONAL_DEVICES)
        val devices: List<String>? = try {
            gson.fromJson(json, object : TypeToken<List<String>>() {}.type)
        } catch (e: JsonParseException) {
            null
        }
        return devices?.contains(idfa) ?: false
    }

    companion object {
        private const val KEY_EXCEPTIONAL_DEVICES = "AN_exceptional_devices"
    }
}
