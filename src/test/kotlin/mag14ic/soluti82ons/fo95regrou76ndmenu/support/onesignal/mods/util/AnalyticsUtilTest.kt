/*
 * Checks how a campaign name is taken from a notification. Template name and id are joined with "
 * - " when both are set. Otherwise the name is the title's first ten characters, or the whole
 * title if shorter, and an empty string when there is no title.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.util

import com.onesignal.OSNotification
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsUtilTest {
    private fun campaign(name: String, id: String, title: String?) = AnalyticsUtil.getCampaignNameFromNotification(
        OSNotification.OSNotificationBuilder().setTemplateName(name).setTemplateId(id).setTitle(title).build())

    @Test
    fun campaignIsTheTemplateElseTheTitlesFirstTenCharacters() {
        assertEquals("Sale - 42", campaign("Sale", "42", "Summer sale now on"))
        // An empty template id alone is enough to fall back to the title.
        assertEquals("Summer sal", campaign("Sale", "", "Summer sale now on"))
        assertEquals("Short", campaign("", "", "Short"))
        assertEquals("", campaign("", "", null))
    }
}
