/*
 * Serializes the event map to JSON with Gson and posts it with OkHttp. The blocking call runs on
 * the IO dispatcher, so the caller's thread is never held. Any exception is logged through Logify
 * and becomes false, so no failure reaches the caller.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.log.logentries

import com.google.gson.Gson

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import mag14ic.soluti82ons.fo95regrou76ndmenu.log.Logify

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The remote log API: each event is posted as one JSON object to endpoint. Callers schedule
 * events through LogEntriesApiWrapper, whose SendAnalyticsWorker retries those not taken.
 */
object LogEntriesApi : IRemoteLogApi {

    /**
     * The log API's address. Until it is set nothing is sent and every event counts as not taken.
     */
    var endpoint: String = ""

    private val gson = Gson()

    /**
     * One shared client serves every event, so connections are reused. Connecting and reading each
     * give up after 30 seconds, and the call then ends as false.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * True when the API answered with a 2xx status; false when no endpoint is set, the API refused
     * the event or could not be reached.
     */
    override suspend fun sendEvent(params: Map<String, Any?>): Boolean {
        if (endpoint.isEmpty()) {
            return false
        }
        val request = Request.Builder()
            .url(endpoint)
            .post(gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        return withContext(Dispatchers.IO) {
            try {
                // use closes the response before returning, which releases the connection; the
                // body is never read.
                client.newCall(request).execute().use { it.isSuccessful }
            } catch (e: Exception) {
                Logify.e(e)
                false
            }
        }
    }
}
