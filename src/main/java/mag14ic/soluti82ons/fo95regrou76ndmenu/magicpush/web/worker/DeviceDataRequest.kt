/*
 * Registers the device with the push backend as WorkManager work. It reads a push token from its
 * input data, adds a device identifier, timezone offset, language and country, and sends them
 * through MagicApiService.sendToken. On a true response it outputs the identifier under OUT_IDFA.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.Logify
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.utils.IDFA
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.utils.getCurrentTimezoneOffset
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.base.MagicApiService
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity.RegistrationRequest
import mag14ic.soluti82ons.fo95regrou76ndmenu.util.Language

class DeviceDataRequest(val appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    companion object {
        const val ARG_TOKEN = "arg:token"
        const val OUT_IDFA = "arg:idfa"

        const val WORK_ID = "work:id:device:data"
    }

    private val api = MagicApiService

    override suspend fun doWork(): Result {
        try {
            val token = inputData.getString(ARG_TOKEN)

            // The identifier is looked up before the token check, so it is fetched even when the
            // work then fails for a missing token.
            val idfa = IDFA.getIDFA(appContext)

            if (token == null) {
                Logify.log("Push token is null!")
                return Result.failure()
            }
            val result = api.sendToken(
                RegistrationRequest(
                    deviceID = idfa,
                    timezone = getCurrentTimezoneOffset(),
                    language = Language.getCorrectedLanguage(),
                    country = Language.getCountryCode(),
                    firebaseToken = token
                )
            )

            return if (result) {
                val data = Data.Builder()
                    .putString(OUT_IDFA, idfa)
                    .build()

                Result.success(data)
            } else {
                // A false response leads to Result.retry, so WorkManager runs the work again
                // later; a missing token or a thrown error ends it as failed instead.
                Result.retry()
            }
        } catch (e: Throwable) {
            // Because Throwable is caught, every error here, including one from the identifier
            // lookup, becomes a failure that is not retried.
            Logify.e(e)
            return Result.failure()
        }
    }
}
