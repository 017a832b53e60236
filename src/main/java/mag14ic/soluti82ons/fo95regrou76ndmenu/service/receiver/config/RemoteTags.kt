/*
 * Holds string constants for trigger settings. Each one is a const val, so its value is inlined
 * into every caller and a changed value reaches a caller only when that caller is recompiled.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config

/**
 * Firebase Remote Config keys. A trigger's tag is also its analytics base name
 * ("AN_battery_low" + "_click", see EventTag) and its notification channel id.
 */
object RemoteTags {
    const val MessageBatteryLow = "AN_battery_low"
    const val MessageBatteryCharge = "AN_battery_charge"

    /**
     * Seconds the 1 MB speed-check download may take; 0 or unset disables the check.
     */
    const val TimeoutForDownloadSpeedCheck = "AN_download_speed_check_timeout"
}
