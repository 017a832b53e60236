package mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase

import javax.inject.Inject

/**
 * True when the referrer filter is on and the install is organic: such users get no pushes.
 */
class ShouldHideNotificationDueToReferrer @Inject constructor(
    private val isReferrerFilterEnabled: IsReferrerFilterEnabled,
    private val isReferrerOrganic: IsReferrerOrganic
) {
    operator fun invoke(): Boolean = isReferrerFilterEnabled() && isReferrerOrganic()
}
