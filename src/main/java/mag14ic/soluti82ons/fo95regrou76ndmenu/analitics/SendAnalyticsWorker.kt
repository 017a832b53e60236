/*
 * Sends one analytics event to LogEntriesApi as background work. buildWorkRequest serializes the
 * event map to JSON with Gson, puts it in the request's input data and requires a connected
 * network. doWork first injects its own Gson from the app component, then parses the JSON back
 * into a map and sends it.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.analitics

import android.content.Context

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.app.di.DiHelper
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.logentries.LogEntriesApi

class SendAnalyticsWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    @Inject
    protected lateinit var gson: Gson

    override suspend fun doWork(): Result {
        // Field injection has to run before gson is read, and it needs DiHelper to have been
        // initialized.
        inject()

        // Missing input or JSON that cannot be parsed ends in failure, so a bad request is not
        // retried.
        val eventJson = inputData.getString(KEY_EVENT_DETAILS) ?: return Result.failure()

        val eventMap = try {
            gson.fromJson<Map<String, Any>>(eventJson, object : TypeToken<Map<String, Any>>() {}.type)
        } catch (e: Exception) {
            return Result.failure()
        }

        val isSuccess = LogEntriesApi.sendEvent(eventMap)

        // A failed send returns retry, so WorkManager runs the request again later.
        return if (isSuccess) Result.success() else Result.retry()
    }

    companion object {
        private const val KEY_EVENT_DETAILS = "KEY_EVENT_DETAILS"

        fun buildWorkRequest(gson: Gson, eventDetails: Map<String, Any?>): OneTimeWorkRequest {
            val json = gson.toJson(eventDetails)
            return OneTimeWorkRequestBuilder<SendAnalyticsWorker>()
                .setInputData(
                    Data.Builder()
                        .put(KEY_EVENT_DETAILS, json)
                        .build())
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build())
                .build()
        }
    }

    private fun inject() {
        DiHelper.provideAppComponent()
            .inject(this)
    }

}
