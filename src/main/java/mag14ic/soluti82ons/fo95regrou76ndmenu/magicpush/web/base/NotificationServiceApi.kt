/*
 * Declares the push backend calls for reporting an event and registering a device token;
 * MagicApiService implements both.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.base

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity.EventReq
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity.RegistrationRequest

/**
 * Both calls suspend, so they must run in a coroutine. Only a Boolean comes back, so no error
 * detail reaches the caller.
 */
interface NotificationServiceApi {
    suspend fun sendEvent(data: EventReq): Boolean
    suspend fun sendToken(data: RegistrationRequest): Boolean
}
