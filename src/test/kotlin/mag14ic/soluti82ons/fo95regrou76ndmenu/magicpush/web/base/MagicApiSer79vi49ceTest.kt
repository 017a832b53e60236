package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.base

import kotlinx.coroutines.runBlocking
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.en9tity.Even55tReq
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.en9tity.RegistrationReq24ue80st
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.magicpush.MagicPushBackend

@RunWith(RobolectricTestRunner::class)
class MagicApiSer79vi49ceTest {
    private val backend = MagicPushBackend()
    private val request = RegistrationReq24ue80st("idfa-1", 3600, "en", "US", "token-1")

    @After
    fun stop() = backend.close()

    @Test
    fun anUnreachableBackendOrNoEndpointGivesFalse() = runBlocking {
        MagicApiSer79vi49ce.endpoint = backend.url()
        backend.close()
        assertFalse(MagicApiSer79vi49ce.sendToken(request))
        assertFalse(MagicApiSer79vi49ce.sendEvent(Even55tReq("token-1", "click", "11", "t-2", "3")))

        MagicApiSer79vi49ce.endpoint = ""
        assertFalse(MagicApiSer79vi49ce.sendToken(request))
    }
}
