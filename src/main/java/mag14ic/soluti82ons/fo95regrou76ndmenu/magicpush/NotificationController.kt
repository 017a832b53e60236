/*
 * Queues network-bound background work for push analytics through WorkManager. A new token starts
 * a DeviceDataRequest job whose progress is watched on the main thread; on success the token and
 * the returned idfa are cached in MagicPush and token listeners are notified. Click and impression
 * events share sendEvent, which queues an EventRequest job whose input holds the event name plus
 * the caller's parameters. Each job waits until the device has a connected network.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.rn.MagicPush
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.worker.DeviceDataRequest
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.worker.EventRequest

object NotificationController {
    fun sendNewTokenEvent(context: Context, token: String) {
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // The token reaches the worker under arg:token, and the tag lets this job be looked up or
        // cancelled by name.
        val request = OneTimeWorkRequest.Builder(DeviceDataRequest::class.java)
            .setConstraints(constraints).setInputData(
                Data.Builder()
                    .putString("arg:token", token)
                    .build()
            ).addTag("work:id:device:data").build()
        WorkManager.getInstance(context).enqueue(request)

        val handler = Handler(Looper.getMainLooper())
        // observeForever must be called on the main thread, hence the post to the main looper;
        // with no lifecycle owner the observer stays attached until it removes itself below.
        handler.post {

            // Caches the token once the device data request has succeeded
            val liveData = WorkManager.getInstance(context).getWorkInfoByIdLiveData(request.id)
            liveData
                .observeForever(object : Observer<WorkInfo?> {
                    override fun onChanged(value: WorkInfo?) {
                        // Caching happens only on SUCCEEDED; the observer is removed once the work
                        // has finished. Every other state is only logged.
                        if (value != null && value.state == WorkInfo.State.SUCCEEDED) {
                            // A missing arg:idfa output becomes an empty string rather than null.
                            val idfa = value.outputData.getString("arg:idfa").orEmpty()
                            MagicPush.cacheRefreshToken(token, idfa)
                            MagicPush.notifyTokenListeners()
                        }
                        // isFinished covers SUCCEEDED, FAILED and CANCELLED, so a failed job stops
                        // being observed without caching anything.
                        if (value != null && value.state.isFinished) {
                            liveData.removeObserver(this)
                        }
                        Log.d("MagicPush", "state ${value?.state}")
                    }
                })
        }
    }

    fun sendClickEvent(context: Context, params: Map<String, Any>) {
        sendEvent(context, "click", params)
    }

    private fun sendEvent(context: Context, event: String, params: Map<String, Any>) {
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // params are added after arg:event, so a params key of arg:event replaces the event name;
        // Data.Builder accepts only primitive, String and array values and throws
        // IllegalArgumentException for any other type.
        val request = OneTimeWorkRequest.Builder(EventRequest::class.java)
            .setConstraints(constraints).setInputData(
                Data.Builder()
                    .putString("arg:event", event)
                    .putAll(params)
                    .build()
            ).build()
        WorkManager.getInstance(context).enqueue(request)
    }

    /**
     * Impressions go through the same queue as clicks, under the event name impression.
     */
    fun sendShowEvent(context: Context, params: Map<String, Any>) {
        sendEvent(context, "impression", params)

    }
}
