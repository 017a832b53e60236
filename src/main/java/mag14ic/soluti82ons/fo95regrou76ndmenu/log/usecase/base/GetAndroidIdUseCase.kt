/*
 * Supplies the androidId field of analytics events by calling IDFA.getIDFA. It suspends, so
 * callers must run in a coroutine.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base

import android.content.Context

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.utils.IDFA
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.data.ReferrerStorage

class GetAndroidIdUseCase @Inject constructor(
    private val context: Context, private val storage: ReferrerStorage
) {
    /**
     * Every call writes the fetched value into storage.idfa as well as returning it, so the stored
     * value is overwritten each time.
     */
    suspend operator fun invoke(): String {
        val idfa = IDFA.getIDFA(context)
        // The value is written before it is returned, so even a caller that ignores the result
        // refreshes storage.
        storage.idfa = idfa
        return idfa

    }
}
