/*
 * Groups five colour values read by Gson, each under a JSON key matching its property name.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.log.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AnalyticsStyleTag(
    @Expose @SerializedName("buttonColor") val buttonColor: String,
    @Expose @SerializedName("backgroundColor") val backgroundColor: String,
    @Expose @SerializedName("titleColor") val titleColor: String,
    @Expose @SerializedName("messageColor") val messageColor: String,
    @Expose @SerializedName("buttonTextColor") val buttonTextColor: String
)
