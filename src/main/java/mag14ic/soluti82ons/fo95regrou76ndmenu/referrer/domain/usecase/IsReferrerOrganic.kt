package mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.data.ReferrerStorage

/**
 * An install counts as organic unless the store named another medium for it, such as
 * "utm_medium=cpc" for a campaign; an exceptional device never counts as organic.
 */
class IsReferrerOrganic @Inject constructor(
    private val storage: ReferrerStorage,
    private val checkExceptionalDevice: CheckExceptionalDevice
) {
    operator fun invoke(): Boolean {
        if (checkExceptionalDevice()) {
            return false
        }
        val referrer = storage.referrer
        return referrer.isNullOrEmpty() || referrer.contains(ORGANIC_MEDIUM)
    }

    companion object {
        private const val ORGANIC_MEDIUM = "utm_medium=organic"
    }
}
