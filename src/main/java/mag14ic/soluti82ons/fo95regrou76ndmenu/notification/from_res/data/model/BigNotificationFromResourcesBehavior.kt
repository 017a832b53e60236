/*
 * Gson model for notification behavior options; both fields are nullable, so a key missing from
 * the JSON leaves that value null.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BigNotificationFromResourcesBehavior(
    @SerializedName("shouldWaitForInternet")
    @Expose
    val shouldWaitForInternet: Boolean?,
    @SerializedName("showAfterUnlockSeconds")
    @Expose
    val showAfterUnlockSeconds: Int?,
)
