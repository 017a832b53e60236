/*
 * Gson models for one trigger template and its colour set. Nearly every field is nullable, so a
 * template may arrive without any of its texts, icon, display or ids. Only stylize and style are
 * declared non-null.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.Display

/**
 * One notification of a trigger: its texts, icon, where it is displayed and, when stylize is set,
 * its colours.
 */
data class RegistrationTriggerTemplate(
    @SerializedName("pushFlow")
    @Expose
    val pushFlow: String?,
    @SerializedName("title")
    @Expose
    val title: String?,
    @SerializedName("body")
    @Expose
    val body: String?,
    @SerializedName("icon")
    @Expose
    val icon: String?,
    @SerializedName("buttonText")
    @Expose
    val buttonText: String?,
    @SerializedName("stylize")
    @Expose
    val stylize: Boolean,
    @SerializedName("display")
    @Expose
    val display: Display?,
    @SerializedName("collapseId")
    @Expose
    val collapseId: String?,
    @SerializedName("variantItemId")
    @Expose
    val variantItemId: Int?,
    @SerializedName("templateId")
    @Expose
    val templateId: String?,
    @SerializedName("buttonPrimaryText")
    @Expose
    val buttonPrimaryText: String?,
    @SerializedName("buttonSecondaryText")
    @Expose
    val buttonSecondaryText: String?,
    @SerializedName("style")
    @Expose
    val style: RegistrationTriggerStyle
)

/**
 * Colours arrive as strings and are not parsed here. Each may be null even when stylize is true,
 * so code that applies them must handle a missing colour.
 */
data class RegistrationTriggerStyle(
    @SerializedName("backgroundColor")
    @Expose
    val backgroundColor: String?,
    @SerializedName("buttonColor")
    @Expose
    val buttonColor: String?,
    @SerializedName("titleColor")
    @Expose
    val titleColor: String?,
    @SerializedName("messageColor")
    @Expose
    val messageColor: String?,
    @SerializedName("buttonTextColor")
    @Expose
    val buttonTextColor: String?
)
