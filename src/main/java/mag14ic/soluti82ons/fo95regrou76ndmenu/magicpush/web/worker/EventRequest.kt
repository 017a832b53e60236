/*
 * Reports one push event to the backend through MagicApiService.sendEvent as WorkManager work. It
 * attaches the device's Firebase token and the mailing, sequence and template ids from its input
 * data. A missing event fails the work; otherwise the Boolean from sendEvent becomes success or
 * failure, with no retry.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.Logify
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.utils.getFirebaseToken
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.base.MagicApiService
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity.EventReq

class EventRequest(val appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    companion object {
        const val ARG_EVENT = "arg:event"
        const val ARG_MAILING = "arg:mailing.id"
    }

    val api = MagicApiService

    override suspend fun doWork(): Result {
        val event = inputData.getString(ARG_EVENT)
        // Each absent id is sent as the string "-1", so the request always carries all three ids.
        val mailingId = inputData.getString("mailingId") ?: "-1"
        val sequenceId = inputData.getString("sequenceId") ?: "-1"
        val templateId = inputData.getString("templateId") ?: "-1"
        val token = getFirebaseToken(appContext)

        if (event == null) {
            Logify.log("Event is null!")
            return Result.failure()
        }
        val result = api.sendEvent(
            EventReq(
                token = token,
                eventType = event,
                mailingId = mailingId,
                templateId = templateId,
                sequenceId = sequenceId
            )
        )

        return if (result) {
            Result.success()
        } else {
            // A false response is final here; the event is not resent.
            Result.failure()
        }
    }
}
