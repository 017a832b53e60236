/*
 * Reads the speed-check timeout from Firebase Remote Config, where it is held in seconds, and
 * converts it to milliseconds.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.internet.presentation.entity

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import mag14ic.soluti82ons.fo95regrou76ndmenu.internet.domain.entity.DownloadTimeoutGetter
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.RemoteTags

class FirebaseRemoteConfigDownloadTimeoutGetter : DownloadTimeoutGetter {

    override fun getTimeoutValue(): Long {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val remoteConfigValue = firebaseRemoteConfig.getLong(RemoteTags.TimeoutForDownloadSpeedCheck)
        // Only positive values are used, so 5 becomes 5000 ms. Zero, a negative value or an unset
        // key gives 0, which IsNetworkSpeedOkay treats as the check being off.
        return if (isValueValid(remoteConfigValue)) {
            remoteConfigValue * MILLIS_IN_SECOND
        } else DEFAULT_VALUE
    }

    private fun isValueValid(remoteConfigValue: Long) = remoteConfigValue > 0

    private companion object {

        private const val DEFAULT_VALUE = 0L
        private const val MILLIS_IN_SECOND = 1000L

    }

}
