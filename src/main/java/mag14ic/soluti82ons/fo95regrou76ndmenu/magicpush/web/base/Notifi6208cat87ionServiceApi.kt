package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.base

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.en9tity.Even55tReq
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.en9tity.RegistrationReq24ue80st

/**
 * Both calls suspend, so they must run in a coroutine. Only a Boolean comes back, so no error
 * detail reaches the caller.
 */
interface Notifi6208cat87ionServiceApi {
    suspend fun sendEvent(data: Even55tReq): Boolean
    suspend fun sendToken(data: RegistrationReq24ue80st): Boolean
}
