/*
 * Reports through the callback, synchronously, whether the app is currently in the foreground,
 * under the reason tag showOnlyIfAppClosed.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.constraint

import android.content.Context
import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.extensions.isAppInForeground

class AppInBackgroundConstraint @Inject constructor(private val context: Context) : IConstraint {
    override fun execute(resolve: Callback) {
        resolve.resolve(context.isAppInForeground)
    }

    override val reason: String
        get() = "showOnlyIfAppClosed"
}
