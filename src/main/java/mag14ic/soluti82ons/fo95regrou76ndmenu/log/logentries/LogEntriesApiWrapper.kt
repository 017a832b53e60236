/*
 * Turns an event map into a work request through SendAnalyticsWorker.buildWorkRequest and enqueues
 * it, so the send happens in the background and not in the caller.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.log.logentries

import android.content.Context

import androidx.work.WorkManager

import com.google.gson.Gson

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.SendAnalyticsWorker

/**
 * Hands events for the log API to WorkManager: SendAnalyticsWorker sends each one once the
 * network is up, and again later if the API did not take it.
 */
class LogEntriesApiWrapper @Inject constructor(
    private val context: Context,
    private val gson: Gson
) {

    fun scheduleEvent(params: Map<String, Any?>) {
        // Each call enqueues a new, independent request, so repeated events are not merged.
        WorkManager.getInstance(context)
            .enqueue(SendAnalyticsWorker.buildWorkRequest(gson, params))
    }
}
