/*
 * Gson model of a registration response, reading the JSON "triggers" array and the "magicPush"
 * object, which is exposed as testGroupData.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegistrationResult(
    @SerializedName("triggers")
    @Expose
    val triggers: List<RegistrationTrigger>,
    @SerializedName("magicPush")
    @Expose
    val testGroupData: RegistrationTestGroupData
)
