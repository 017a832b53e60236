package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity

import com.google.gson.annotations.SerializedName

/**
 * deviceID is the only optional field, and it is sent under the key "idfa".
 */
data class RegistrationRequest(
    @SerializedName("idfa")
    val deviceID: String? = null,
    @SerializedName("timezone")
    val timezone: Int,
    @SerializedName("language")
    val language: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("registration_id")
    val firebaseToken: String
)
