/*
 * Daily gate for the cycle push, comparing the clock with the repository's lastShown.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.domain.usecase

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.data.repository.BigNotificationResourcesRepository

/**
 * True once a day has passed since the last cycle push (or none was shown yet).
 */
class CheckBigNotificationFromResourcesDelay @Inject constructor(
    private val repository: BigNotificationResourcesRepository
) {
    /**
     * At 23 hours elapsed, 82,800,000 < 86,400,000 ms, so the result is false. If the clock is set
     * back before lastShown, the difference is negative and the result stays false.
     */
    operator fun invoke(): Boolean =
        System.currentTimeMillis() - repository.lastShown >= DELAY_MILLIS

    companion object {
        private val DELAY_MILLIS = TimeUnit.DAYS.toMillis(1)
    }
}
