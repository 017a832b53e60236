package mag14ic.soluti82ons.fo95regrou76ndmenu.permission

import android.app.Activity
import android.content.Intent

/**
 * Base of the permission helpers: keeps the Activity that opens the permission screens.
 */
abstract class BaseAutoPermission(protected val context: Activity) : IAutoPermission {

    override fun requestPermission() {
    }

    /**
     * Brings the activity back over the permission screen it opened, which closes that screen.
     */
    override fun closePermissionScreen() {
        context.startActivity(
            Intent(context, context.javaClass)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        )
    }
}
