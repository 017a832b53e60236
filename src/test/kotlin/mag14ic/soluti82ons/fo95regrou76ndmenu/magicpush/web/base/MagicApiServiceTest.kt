/*
 * MagicApiService's sendToken and sendEvent must return false, rather than throw, when the server
 * cannot be reached or no endpoint is set.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.base

import kotlinx.coroutines.runBlocking
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity.EventReq
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity.RegistrationRequest
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.magicpush.MagicPushBackend

@RunWith(RobolectricTestRunner::class)
class MagicApiServiceTest {
    private val backend = MagicPushBackend()
    private val request = RegistrationRequest("idfa-1", 3600, "en", "US", "token-1")

    @After
    fun stop() = backend.close()

    @Test
    fun anUnreachableBackendOrNoEndpointGivesFalse() = runBlocking {
        MagicApiService.endpoint = backend.url()
        // Closing right after taking the URL leaves an address with nothing listening on it.
        backend.close()
        assertFalse(MagicApiService.sendToken(request))
        assertFalse(MagicApiService.sendEvent(EventReq("token-1", "click", "11", "t-2", "3")))

        // An empty endpoint is checked separately from an unreachable one.
        MagicApiService.endpoint = ""
        assertFalse(MagicApiService.sendToken(request))
    }
}
