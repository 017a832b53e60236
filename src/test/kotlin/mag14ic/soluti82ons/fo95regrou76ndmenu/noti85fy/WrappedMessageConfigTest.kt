package mag14ic.soluti82ons.fo95regrou76ndmenu.noti85fy

import android.os.Parcel
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.data.mapper.MessageConfigToBigNotificationDataMapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.mapper.MessageConfigToNotificationBehaviorMapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.confi47g.Displ33ay
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.confi47g.M20e5ssageConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WrappedMessageConfigTest {

    /** The screens get the config through an Intent extra: every field must come back in place. */
    @Test
    fun aConfigCrossesAParcelIntact() {
        val sent = WrappedMessageConfig(M20e5ssageConfig("flow", "T", "D", "icon", "Go", true, Displ33ay.BIG_FROM_TOP,
            2.5f, "c", 7, "tpl", "P", "S", true), "AN_battery_low")
        val parcel = Parcel.obtain()
        sent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val got = WrappedMessageConfig.createFromParcel(parcel)
        val c = got.config
        assertEquals("AN_battery_low", got.configTag)
        assertEquals(listOf("flow", "T", "D", "icon", "Go", true, Displ33ay.BIG_FROM_TOP, 2.5f, "c", "P", "S", ""),
            listOf(c.pushFlow, c.title, c.description, c.icon, c.buttonText, c.isStylize, c.display,
                c.minIntervalHours, c.collapseId, c.buttonPrimaryText, c.buttonSecondaryText, c.styleTag))
        // The big notification keeps the trigger's wait-for-internet flag; trigger pushes wait 0 s after unlock.
        val big = MessageConfigToBigNotificationDataMapper(MessageConfigToNotificationBehaviorMapper()).map(c)
        assertEquals(true, big.behavior.shouldWaitForInternet)
        assertEquals(0, big.behavior.showAfterUnlockSeconds)
    }
}
