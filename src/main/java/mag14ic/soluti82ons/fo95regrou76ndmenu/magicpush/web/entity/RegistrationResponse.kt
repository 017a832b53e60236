package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so callers must handle a body where neither is set.
 */
data class RegistrationResponse(
    @SerializedName("result")
    @Expose
    val result: RegistrationResult?,

    @SerializedName("error")
    @Expose
    val error: String?
)
