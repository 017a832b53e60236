/*
 * Reports whether the keyguard is currently locked, reading KeyguardManager.isKeyguardLocked
 * afresh on every call.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.usecase

import android.app.KeyguardManager
import javax.inject.Inject

class IsScreenLocked @Inject constructor(
    private val keyguardManager: KeyguardManager
) {
    operator fun invoke() = keyguardManager.isKeyguardLocked
}
