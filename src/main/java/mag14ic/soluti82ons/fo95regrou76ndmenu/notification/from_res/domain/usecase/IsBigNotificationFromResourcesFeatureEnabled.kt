/*
 * Reports whether the feature is on by reading a boolean flag from Firebase Remote Config, which
 * returns false when no value is set.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.domain.usecase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

class IsBigNotificationFromResourcesFeatureEnabled @Inject constructor() {

    operator fun invoke(): Boolean =
        FirebaseRemoteConfig.getInstance().getBoolean(KEY_CYCLE_PUSH)

    companion object {
        private const val KEY_CYCLE_PUSH = "AN_cycle_push"
    }
}
