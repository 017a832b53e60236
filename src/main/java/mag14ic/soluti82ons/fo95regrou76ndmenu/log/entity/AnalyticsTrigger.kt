/*
 * Groups a message template with an icon string and a Display value, so Gson reads one JSON object
 * into all three at once.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.log.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.Display

data class AnalyticsTrigger(
    @Expose @SerializedName("template") val template: AnalyticsTemplate,
    @Expose @SerializedName("icon") val icon: String,
    @Expose @SerializedName("display") val display: Display,
)
