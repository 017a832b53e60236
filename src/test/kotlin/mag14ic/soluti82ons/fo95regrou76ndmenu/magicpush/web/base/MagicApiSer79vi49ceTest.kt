package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.base

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.en9tity.Even55tReq
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.en9tity.RegistrationReq24ue80st
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.en9tity.RegistrationTestGroupData
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.sharedprefs84.TriggersLocalStorage
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.confi47g.Displ33ay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
    fun registersTheDeviceReadsItsTriggersAndSendsAnEvent() = runBlocking {
        backend.putTriggers(TRIGGERS)
        backend.putTestGroup("""{"testId": 7, "testName": "icons", "testVariantId": 2, "testVariantName": "B"}""")
        MagicApiSer79vi49ce.endpoint = backend.url()

        assertTrue(MagicApiSer79vi49ce.sendToken(request))
        val result = MagicApiSer79vi49ce.getTriggers(request)!!
        val device = backend.devices().last()
        assertEquals(2, backend.devices().size)
        assertEquals("idfa-1", device["idfa"].asString)
        assertEquals("token-1", device["registration_id"].asString)
        assertEquals(3600, device["timezone"].asInt)
        assertEquals(RegistrationTestGroupData(7, "icons", 2, "B"), result.testGroupData)
        val trigger = result.triggers.single()
        assertEquals("app_installed", trigger.type)
        assertEquals(listOf("com.other"), trigger.config.excludedPackages)
        assertEquals(1.5f, trigger.behavior.minIntervalHours)
        assertEquals(Displ33ay.BOTTOM_SCREEN, trigger.templates[1].display)
        assertEquals("#FFFFFF", trigger.templates[1].style.titleColor)

        // Stored as TriggersRepository stores them, the triggers read back the same.
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("triggers", 0)
        val storage = TriggersLocalStorage(prefs, Gson())
        storage.putTriggers(result.triggers)
        assertEquals(result.triggers.toSet(), storage.triggers)

        assertTrue(MagicApiSer79vi49ce.sendEvent(Even55tReq("token-1", "click", "11", "t-2", "3")))
        val event = backend.events().single()
        assertEquals("token-1", event["registration_id"].asString)
        assertEquals("click", event["event_type"].asString)
        assertEquals("11", event["mailing_id"].asString)
        assertEquals("t-2", event["template_id"].asString)
        assertEquals("3", event["sequence_id"].asString)
    }

    @Test
    fun anUnreachableBackendOrNoEndpointGivesFalse() = runBlocking {
        MagicApiSer79vi49ce.endpoint = backend.url()
        backend.close()
        assertFalse(MagicApiSer79vi49ce.sendToken(request))
        assertFalse(MagicApiSer79vi49ce.sendEvent(Even55tReq("token-1", "click", "11", "t-2", "3")))

        MagicApiSer79vi49ce.endpoint = ""
        assertFalse(MagicApiSer79vi49ce.sendToken(request))
    }

    private companion object {
        const val TRIGGERS = """[{"type": "app_installed",
            "config": {"includedPackages": null, "excludedPackages": ["com.other"]},
            "behavior": {"minIntervalHours": 1.5, "shouldWaitForInternet": true},
            "templates": [
              {"pushFlow": "flow-a", "title": "Installed {appName}", "body": "Check it", "icon": "ic_a",
               "buttonText": "Open", "stylize": false, "display": "DRAWER", "collapseId": "c1",
               "variantItemId": 5, "templateId": "t-1", "style": {}},
              {"pushFlow": "flow-b", "title": "New app", "body": "Scan it", "icon": "ic_b",
               "buttonText": "Scan", "stylize": true, "display": "BOTTOM_SCREEN", "collapseId": "c2",
               "variantItemId": 6, "templateId": "t-2", "buttonPrimaryText": "Yes", "buttonSecondaryText": "No",
               "style": {"backgroundColor": "#000000", "buttonColor": "#FF0000", "titleColor": "#FFFFFF",
                         "messageColor": "#EEEEEE", "buttonTextColor": "#111111"}}]}]"""
    }
}
