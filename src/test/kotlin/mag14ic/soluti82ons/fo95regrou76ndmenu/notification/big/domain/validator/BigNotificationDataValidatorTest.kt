/*
 * BigNotificationDataValidator accepts a MessageConfig or a FirebaseNotificationData only when
 * title, body, icon, both button texts and the push flow are all non-blank. A push must also ask
 * for BIG_FROM_TOP.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.validator

import mag14ic.soluti82ons.fo95regrou76ndmenu.fcm.data.FirebaseNotificationData
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.Display
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageConfig
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BigNotificationDataValidatorTest {
    private val validator = BigNotificationDataValidator()
    private val texts = listOf("title", "body", "icon", "primary", "secondary", "flow")

    /**
     * The positions are mapped by index: t[5] (flow) first, then title, body and icon, then t[3]
     * and t[4] as the two button texts. All other arguments are fixed.
     */
    private fun config(t: List<String?>) = MessageConfig(
        t[5], t[0], t[1], t[2], "button", false, Display.DRAWER, 1f, null, null, null, t[3], t[4], false)

    /**
     * The display defaults to BIG_FROM_TOP, so the text cases are not affected by the display
     * rule.
     */
    private fun push(t: List<String?>, display: Display? = Display.BIG_FROM_TOP) = FirebaseNotificationData(
        title = t[0], body = t[1], icon = t[2], buttonPrimaryText = t[3], buttonSecondaryText = t[4],
        pushFlow = t[5], display = display)

    @Test
    fun acceptsOnlyWhenEveryFieldTheLayoutFillsIsPresent() {
        assertTrue(validator.isValid(config(texts)))
        assertTrue(validator.isValid(push(texts)))
        // Each field, missing or blank, is rejected on its own.
        for (i in texts.indices) for (bad in listOf(null, "", "  ")) {
            val t = texts.toMutableList<String?>().also { it[i] = bad }
            assertFalse("config field $i = '$bad'", validator.isValid(config(t)))
            assertFalse("push field $i = '$bad'", validator.isValid(push(t)))
        }
    }

    @Test
    fun aPushMustAskForBigFromTop() {
        // Every display other than BIG_FROM_TOP is rejected, including null.
        for (display in listOf(null, Display.DRAWER, Display.BOTTOM_SCREEN, Display.MAIN_SCREEN)) {
            assertFalse("$display", validator.isValid(push(texts, display)))
        }
    }
}
