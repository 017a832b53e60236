package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys come from the annotations, so properties can be renamed but the key strings
 * cannot. The token goes out as "registration_id", the same key RegistrationRequest uses.
 */
data class EventReq(
    @SerializedName("registration_id")
    val token: String,
    @SerializedName("event_type")
    val eventType: String,
    @SerializedName("mailing_id")
    val mailingId: String,
    @SerializedName("template_id")
    val templateId: String,
    @SerializedName("sequence_id")
    val sequenceId: String
)
