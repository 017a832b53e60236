/*
 * Gson model for a notification's title, description, icon, button labels, push flow string and
 * nested behavior options, with every field nullable.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BigNotificationFromResourcesData(
    @SerializedName("title")
    @Expose
    val title: String?,
    @SerializedName("description")
    @Expose
    val description: String?,
    @SerializedName("icon")
    @Expose
    val icon: String?,
    @SerializedName("buttonPrimaryText")
    @Expose
    val buttonPrimaryText: String?,
    @SerializedName("buttonSecondaryText")
    @Expose
    val buttonSecondaryText: String?,
    @SerializedName("pushFlow")
    @Expose
    val pushFlow: String?,
    @SerializedName("behavior")
    @Expose
    val behavior: BigNotificationFromResourcesBehavior?
)
