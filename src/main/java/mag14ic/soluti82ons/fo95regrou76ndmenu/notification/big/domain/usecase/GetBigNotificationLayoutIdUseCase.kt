/*
 * Picks which of two layout resources a big notification inflates, based on
 * IsBigNotificationSupportedUseCase.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.usecase

import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.R

class GetBigNotificationLayoutIdUseCase @Inject constructor(
    private val isBigNotificationSupported: IsBigNotificationSupportedUseCase
) {

    /**
     * Where the system shows a custom view at full height (MIUI), the tall layout with the
     * buttons under the text; elsewhere the one-row layout that fits a collapsed notification.
     * Both hold the same view ids.
     */
    operator fun invoke(): Int {
        // The support check runs on every call, so the layout follows its current answer, not one
        // fixed at injection.
        return if (isBigNotificationSupported()) {
            R.layout.notification_charging_improver_big
        } else {
            R.layout.notification_charging_improver
        }
    }
}
