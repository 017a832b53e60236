/*
 * Gson model that reads the JSON array "exclude" into a list of strings.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.constraint

import com.google.gson.annotations.SerializedName

data class ExcludePackages(
    @SerializedName("exclude")
    val exclude: List<String>
)
