/*
 * Carries a message's title, body, button text, flow and collapse keys and its styling as one
 * record, each property mapped by Gson from its @SerializedName key.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.log.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AnalyticsTemplate(
    @Expose @SerializedName("title") val title: String,
    @Expose @SerializedName("body") val body: String,
    @Expose @SerializedName("buttonText") val buttonText: String,
    @Expose @SerializedName("pushFlow") val pushFlow: String,
    @Expose @SerializedName("collapseId") val collapseId: String,
    @Expose @SerializedName("stylize") val stylize: Boolean,
    @Expose @SerializedName("styleTag") val styleTag: AnalyticsStyleTag,
)
