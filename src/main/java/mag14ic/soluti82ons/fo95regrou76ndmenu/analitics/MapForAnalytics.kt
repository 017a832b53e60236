package mag14ic.soluti82ons.fo95regrou76ndmenu.analitics

import mag14ic.soluti82ons.fo95regrou76ndmenu.log.mapper.AnalyticsTriggerMapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageConfig

/**
 * The push's config as the show events carry it ("remoteConfig"): its trigger (template, icon,
 * display) and its behaviour, as the attempt and declined events put them.
 */
internal fun MessageConfig.mapForAnalytics(): Map<String, Any> {
    val mapper = AnalyticsTriggerMapper()
    return linkedMapOf("trigger" to mapper.map(this, null), "behavior" to mapper.map(this))
}
