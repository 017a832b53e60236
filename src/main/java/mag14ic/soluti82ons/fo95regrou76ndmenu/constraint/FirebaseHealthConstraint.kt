/*
 * Checks that Firebase Remote Config can fetch and activate values, and reports the outcome
 * asynchronously.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.constraint

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Ensure that Firebase is functional and can effectively control the application.
 */
class FirebaseHealthConstraint : IConstraint {
    override fun execute(resolve: Callback) {
        with(FirebaseRemoteConfig.getInstance()) {
            // The listener fires only when the task completes, so execute returns before any
            // result exists; a failed or cancelled fetch resolves false.
            fetchAndActivate().addOnCompleteListener {
                resolve.resolve(it.isSuccessful)
            }
        }
    }

    override val reason: String
        get() = "FirebaseHealthConstraint"

    companion object {
        fun newInstance() = FirebaseHealthConstraint()
    }
}
