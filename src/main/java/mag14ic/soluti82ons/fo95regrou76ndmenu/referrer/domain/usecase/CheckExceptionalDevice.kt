package mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.data.ReferrerStorage

/**
 * A device once found exceptional is kept so, also after it leaves the remote list.
 */
class CheckExceptionalDevice @Inject constructor(
    private val storage: ReferrerStorage,
    private val isExceptionalDevice: IsExceptionalDevice
) {
    operator fun invoke(): Boolean {
        if (!storage.isExceptionalDevice && isExceptionalDevice()) {
            storage.isExceptionalDevice = true
        }
        return storage.isExceptionalDevice
    }
}
