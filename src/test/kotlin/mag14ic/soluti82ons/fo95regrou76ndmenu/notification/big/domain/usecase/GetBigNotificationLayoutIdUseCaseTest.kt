/*
 * GetBigNotificationLayoutIdUseCase picks a layout id from the device manufacturer. The test
 * checks that a manufacturer change yields a different id, and that both layouts inflate through
 * RemoteViews with the six views the big notification fills, each of the expected widget type.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.usecase

import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import mag14ic.soluti82ons.fo95regrou76ndmenu.R
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class GetBigNotificationLayoutIdUseCaseTest {

    @Test
    fun miuiGetsTheTallLayoutOthersTheOneRowAndBothHoldEveryView() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The use case is invoked as a function. The first call sees Robolectric's default
        // manufacturer.
        val useCase = GetBigNotificationLayoutIdUseCase(IsBigNotificationSupportedUseCase(context))
        val oneRow = useCase()
        // Changing the manufacturer on the same instance changes the result, so the id is chosen
        // anew on each call.
        ShadowBuild.setManufacturer("Xiaomi")
        val tall = useCase()
        assertNotEquals(oneRow, tall)
        for (layoutId in listOf(oneRow, tall)) {
            // Applied as the notification shade would; a view RemoteViews does not allow fails here.
            val view = RemoteViews(context.packageName, layoutId).apply(context, FrameLayout(context))
            // The is-checks also catch an id moved onto the wrong widget class, which a plain null
            // check would miss.
            assertTrue(view.findViewById<android.view.View>(R.id.notificationChargingImproverTitleTextView) is TextView)
            assertTrue(view.findViewById<android.view.View>(R.id.notificationChargingImproverBodyTextView) is TextView)
            assertTrue(view.findViewById<android.view.View>(R.id.notificationChargingImproverIcon) is ImageView)
            assertTrue(view.findViewById<android.view.View>(R.id.notificationChargingImproverIconLarge) is ImageView)
            assertTrue(view.findViewById<android.view.View>(R.id.notificationChargingImproverButtonPrimary) is Button)
            assertTrue(view.findViewById<android.view.View>(R.id.notificationChargingImproverButtonSecondary) is Button)
        }
    }
}
