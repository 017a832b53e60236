/*
 * Fetches the Firebase Analytics app instance ID asynchronously and passes it, together with the
 * referrer string it was given, to a callback.
 */
package com.pridetec.unityTracker

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseInstanceIdGetter(private val context: Context) {
    fun getAppInstanceIdAsync(referrerResponse : String,
                              appInstanceReceivedCallback: (String, String) -> Unit) {
        FirebaseAnalytics.getInstance(context).appInstanceId.addOnCompleteListener { task ->
            if(task.isSuccessful) {
                // The callback runs on both success and failure. A failed task, or a result that
                // cannot be cast to String, yields an empty ID.
                val appInstanceId = try {
                    task.result as String
                } catch(ex: Exception) {
                    ""
                }
                appInstanceReceivedCallback(referrerResponse, appInstanceId)

            } else {
                appInstanceReceivedCallback(referrerResponse, "")
            }
        }
    }
}
