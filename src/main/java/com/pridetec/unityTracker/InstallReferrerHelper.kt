/*
 * Connects to the Play install referrer service and hands the referrer string to a callback. The
 * callback runs only when setup answers OK and the referrer is non-null. Any other response code,
 * or a disconnect, leaves the callback uncalled. The connection is ended only on the OK path.
 */
package com.pridetec.unityTracker

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails

class InstallReferrerHelper(private val context: Context) {
    fun getReferrerAsync(referrerReceivedCallback: (String) -> Unit) {
        InstallReferrerClient.newBuilder(context).build()?.let { mInstallReferrerClient ->
            mInstallReferrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            // Details are read while the connection is still open; endConnection
                            // follows before the callback runs.
                            val response: ReferrerDetails = mInstallReferrerClient.installReferrer
                            val referrerUrl: String? = response.installReferrer
                            mInstallReferrerClient.endConnection()

                            referrerUrl?.let{
                                referrerReceivedCallback(it)
                            }
                        }
                    }
                }

                override fun onInstallReferrerServiceDisconnected() {

                }
            })
        }
    }
}
