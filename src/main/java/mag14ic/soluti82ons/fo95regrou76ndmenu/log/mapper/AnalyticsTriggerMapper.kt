/*
 * Converts a push's MessageConfig and optional MessageStyle into the entities attached to logged
 * events. The trigger part nests a template, and the template nests a style tag. The behaviour
 * part carries only the minimum interval. Both map overloads are pure: they read their arguments
 * and build new objects, so the same instance can serve every use case.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.log.mapper

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.log.entity.AnalyticsTrigger
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.entity.AnalyticsBehavior
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.entity.AnalyticsStyleTag
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.entity.AnalyticsTemplate
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.Display
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageConfig
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageStyle

class AnalyticsTriggerMapper @Inject constructor() {

    fun map(
        messageParams: MessageConfig,
        messageStyle: MessageStyle?,
    ): AnalyticsTrigger {
        // Missing text becomes an empty string and a missing display falls back to DRAWER, so the
        // trigger never holds null fields.
        return AnalyticsTrigger(
            getTemplate(messageParams, messageStyle),
            messageParams.icon ?: "",
            messageParams.display ?: Display.DRAWER,
        )
    }

    /**
     * This overload keeps only minIntervalHours for the behaviour part, passed through unchanged.
     */
    fun map(messageParams: MessageConfig): AnalyticsBehavior {
        return AnalyticsBehavior(
            messageParams.minIntervalHours
        )
    }

    /**
     * The arguments are positional, so their order must match AnalyticsTemplate's constructor.
     * Swapping title and description would still compile but would log each value under the
     * other's name.
     */
    private fun getTemplate(
        messageParams: MessageConfig,
        messageStyle: MessageStyle?,
    ): AnalyticsTemplate {
        return AnalyticsTemplate(
            messageParams.title ?: "",
            messageParams.description ?: "",
            messageParams.buttonText ?: "",
            messageParams.pushFlow ?: "",
            messageParams.collapseId ?: "",
            messageParams.isStylize,
            getStyleTag(messageStyle)
        )
    }

    /**
     * A null style still yields a tag, with all five colours set to empty strings.
     */
    private fun getStyleTag(messageStyle: MessageStyle?): AnalyticsStyleTag {
        // The arguments are positional, in the order of AnalyticsStyleTag's parameters: button,
        // background, title, message, button text.
        return AnalyticsStyleTag(
            messageStyle?.buttonColor ?: "",
            messageStyle?.backgroundColor ?: "",
            messageStyle?.titleColor ?: "",
            messageStyle?.messageColor ?: "",
            messageStyle?.buttonTextColor ?: ""
        )
    }
}
