/*
 * Builds the body of the device registration call from five independent reads: the id use case,
 * the timezone helper, the push token kept in Prefs, and the Language helper for language and
 * country. The Context is held only to reach Prefs, and the factory keeps no other state.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity

import android.content.Context

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base.GetAndroidIdUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.utils.Prefs
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.utils.getCurrentTimezoneOffset
import mag14ic.soluti82ons.fo95regrou76ndmenu.util.Language

class RegistrationRequestFactory @Inject constructor(
    private val context: Context,
    private val getAndroidIdUseCase: GetAndroidIdUseCase
) {
    /**
     * Every value is read again on each call, so a request built later picks up the current token,
     * timezone offset and language. None of the five reads depends on another, so their order is
     * free.
     */
    suspend fun createRequest() : RegistrationRequest {
        val deviceId = getAndroidIdUseCase()
        val timeZoneOffset = getCurrentTimezoneOffset()
        val firebaseToken = Prefs.getToken(context)
        val correctedLanguage = Language.getCorrectedLanguage()
        val countryCode = Language.getCountryCode()
        // Named arguments bind each value to its field, so reordering the reads above changes
        // nothing.
        return RegistrationRequest(
            deviceID = deviceId,
            timezone = timeZoneOffset,
            language = correctedLanguage,
            country = countryCode,
            firebaseToken = firebaseToken
        )
    }
}
