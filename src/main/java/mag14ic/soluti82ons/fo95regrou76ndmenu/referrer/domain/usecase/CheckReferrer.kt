package mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase

import android.content.Context

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.log.Logify
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.data.ReferrerStorage

/**
 * Asks the store for the install referrer and keeps it. The referrer of an install never changes,
 * so once kept it is not asked for again; a store that cannot answer is asked at the next start.
 */
class CheckReferrer @Inject constructor(
    private val context: Context,
    private val storage: ReferrerStorage
) {
    operator fun invoke() {
        if (storage.referrer != null) {
            return
        }
        val client = InstallReferrerClient.newBuilder(context).build()
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        storage.referrer = client.installReferrer.installReferrer ?: ""
                    } catch (e: Exception) {
                        Logify.e(e)
                    }
                }
                client.endConnection()
            }

            override fun onInstallReferrerServiceDisconnected() {
            }
        })
    }
}
