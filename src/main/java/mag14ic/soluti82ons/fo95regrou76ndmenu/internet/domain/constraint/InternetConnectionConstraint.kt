/*
 * Asks the system for the active network's capabilities and reports through the callback whether
 * internet access is missing, so true means the push is declined and routed to the internet queue
 * under the reason noInternetConnection.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.internet.domain.constraint

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.constraint.Callback
import mag14ic.soluti82ons.fo95regrou76ndmenu.constraint.ConstraintFallback
import mag14ic.soluti82ons.fo95regrou76ndmenu.constraint.IConstraint

/**
 * Met (the push declined) when the active network does not reach the internet; such a push may
 * wait in the internet queue.
 */
class InternetConnectionConstraint @Inject constructor(private val context: Context) : IConstraint {
    override fun execute(resolve: Callback) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        // With no active network, capabilities is null, and null != true resolves true, so the
        // device is treated as offline.
        resolve.resolve(capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true)
    }

    override val reason: String
        get() = "noInternetConnection"

    override val fallback: ConstraintFallback
        get() = ConstraintFallback.PUT_TO_INTERNET_QUEUE
}
