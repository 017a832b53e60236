/*
 * Gson model of the test group in a registration response, mapping the JSON keys testId, testName,
 * testVariantId and testVariantName onto shorter property names.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegistrationTestGroupData(
    @SerializedName("testId")
    @Expose
    val id: Int,
    @SerializedName("testName")
    @Expose
    val name: String,
    @SerializedName("testVariantId")
    @Expose
    val variantId: Int,
    @SerializedName("testVariantName")
    @Expose
    val variantName: String
)
