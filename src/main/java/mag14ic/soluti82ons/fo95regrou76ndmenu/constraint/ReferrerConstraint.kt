/*
 * Forwards the injected referrer use case's boolean result to the callback synchronously, under
 * the reason tag disabledForOrganic, and keeps the default NONE fallback.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.constraint

import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase.ShouldHideNotificationDueToReferrer

class ReferrerConstraint @Inject constructor(private val shouldHideNotificationDueToReferrer: ShouldHideNotificationDueToReferrer) : IConstraint {
    override fun execute(resolve: Callback) {
        resolve.resolve(shouldHideNotificationDueToReferrer.invoke())
    }

    override val reason: String
        get() = "disabledForOrganic"
}
