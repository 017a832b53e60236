package mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase

import android.content.Context

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

import javax.inject.Inject

/**
 * Sets Firebase Cloud Messaging up: the Firebase app from the app's google-services resources
 * (kept when the Firebase init provider made it already), and the token fetched automatically.
 */
class InitializeFCM @Inject constructor(private val context: Context) {

    operator fun invoke() {
        FirebaseApp.initializeApp(context)
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
    }
}
