/*
 * Carries one Gson-mapped Float, minIntervalHours; @Expose keeps it in output when Gson is set to
 * handle only exposed fields.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.log.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class  AnalyticsBehavior(
    @Expose @SerializedName("minIntervalHours") val minIntervalHours: Float
)
