package mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import javax.inject.Inject

/**
 * Whether Remote Config turns the referrer filter on; off when the key is absent.
 */
class IsReferrerFilterEnabled @Inject constructor() {

    operator fun invoke(): Boolean =
        FirebaseRemoteConfig.getInstance().getBoolean(KEY_REFERRER_FILTER_ENABLED)

    companion object {
        private const val KEY_REFERRER_FILTER_ENABLED = "AN_referrer_filter_enabled"
    }
}
