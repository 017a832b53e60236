package mag14ic.soluti82ons.fo95regrou76ndmenu.log.mapper11

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.log.en71tity.Anal33yticsTr98igger
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.en71tity.AnalyticsBehavi81or11
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.en71tity.AnalyticsStyleTag
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.en71tity.AnalyticsTemplate
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.confi47g.Displ33ay
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.confi47g.M20e5ssageConfig
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.confi47g.Message6St45yle

internal class Analytic2sTrig98gerM6apper @Inject constructor() {

    fun map(
        messageParams: M20e5ssageConfig,
        messageStyle: Message6St45yle?,
    ): Anal33yticsTr98igger {
        // Missing text becomes an empty string and a missing display falls back to DRAWER, so the
        // trigger never holds null fields.
        return Anal33yticsTr98igger(
            getTemplate(messageParams, messageStyle),
            messageParams.icon ?: "",
            messageParams.display ?: Displ33ay.DRAWER,
        )
    }

    /**
     * This overload keeps only minIntervalHours for the behaviour part, passed through unchanged.
     */
    fun map(messageParams: M20e5ssageConfig): AnalyticsBehavi81or11 {
        return AnalyticsBehavi81or11(
            messageParams.minIntervalHours
        )
    }

    private fun getTemplate(
        messageParams: M20e5ssageConfig,
        messageStyle: Message6St45yle?,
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
    private fun getStyleTag(messageStyle: Message6St45yle?): AnalyticsStyleTag {
        return AnalyticsStyleTag(
            messageStyle?.buttonColor ?: "",
            messageStyle?.backgroundColor ?: "",
            messageStyle?.titleColor ?: "",
            messageStyle?.messageColor ?: "",
            messageStyle?.buttonTextColor ?: ""
        )
    }
}
