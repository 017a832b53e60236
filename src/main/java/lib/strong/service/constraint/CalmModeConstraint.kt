package lib.strong.service.constraint

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import mag14ic.soluti82ons.fo95regrou76ndmenu.constraint.Callback
import mag14ic.soluti82ons.fo95regrou76ndmenu.constraint.IConstraint

/**
 * Met while calm mode holds, a Remote Config flag: the menu notification then stays hidden.
 */
class CalmModeConstraint : IConstraint {
    override fun execute(resolve: Callback) {
        resolve.resolve(FirebaseRemoteConfig.getInstance().getBoolean(KEY_CALM_MODE))
    }

    override val reason: String
        get() = "calmMode"

    companion object {
        private const val KEY_CALM_MODE = "AN_calm_mode"

        @JvmStatic
        fun newInstance() = CalmModeConstraint()
    }
}
