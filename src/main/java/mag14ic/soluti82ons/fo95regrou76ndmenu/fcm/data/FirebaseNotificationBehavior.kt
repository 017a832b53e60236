/*
 * Gson model for notification behavior; both fields are nullable, so JSON keys that are absent
 * leave them null.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.fcm.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FirebaseNotificationBehavior(
    @SerializedName("showAfterUnlockSeconds")
    @Expose
    val showAfterUnlockSeconds: Int?,
    @SerializedName("waitForInet")
    @Expose
    val shouldWaitForInternet: Boolean?
)
