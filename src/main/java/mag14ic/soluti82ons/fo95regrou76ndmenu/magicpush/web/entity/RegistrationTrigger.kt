/*
 * Gson models for one trigger and its nested config and behavior. Every field carries @Expose, so
 * a Gson set to skip fields without it still reads them.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One trigger from the register_device answer: the event type it fires on, the packages it is
 * limited to, how often it may show, and the templates shown in turn.
 */
data class RegistrationTrigger(
    @SerializedName("type")
    @Expose
    val type: String,
    @SerializedName("config")
    @Expose
    val config: RegistrationTriggerConfig,
    @SerializedName("behavior")
    @Expose
    val behavior: RegistrationTriggerBehavior,
    @SerializedName("templates")
    @Expose
    val templates: List<RegistrationTriggerTemplate>
)

/**
 * A missing key gives null, not an empty list, so callers must treat null and empty apart.
 */
data class RegistrationTriggerConfig(
    @SerializedName("includedPackages")
    @Expose
    val includedPackages: List<String>?,
    @SerializedName("excludedPackages")
    @Expose
    val excludedPackages: List<String>?
)

/**
 * minIntervalHours is a Float, so 0.5 means half an hour. The wait flag stays null when the key is
 * missing.
 */
data class RegistrationTriggerBehavior(
    @SerializedName("minIntervalHours")
    @Expose
    val minIntervalHours: Float,
    @SerializedName("shouldWaitForInternet")
    @Expose
    val shouldWaitForInternet: Boolean?
)
