/*
 * Talks to the push backend through a Ktor client that uses Gson for JSON. sendEvent and sendToken
 * post a body and report success as a Boolean, while getTriggers posts a registration and returns
 * the parsed result. Every request carries the Authorization header, plus a Build-Version header
 * once setVersionCode has run. The endpoint must be assigned before any call; until then the two
 * Boolean methods return false without sending.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.base

import android.util.Log

import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.features.json.GsonSerializer
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logger
import io.ktor.client.features.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.contentType

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity.EventReq
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity.RegistrationRequest
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity.RegistrationResponse
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity.RegistrationResult

object MagicApiService : NotificationServiceApi {

    /**
     * Empty until endpoint is assigned. Request paths are appended after a slash, so an endpoint
     * ending in "/" would produce a double slash.
     */
    private var END_POINT : String = ""
    /**
     * Lets callers tell whether an endpoint was ever assigned; only the endpoint setter can change
     * it.
     */
    var isEndpointSet = false
        private set
    /**
     * Any assignment, even an empty string, makes isEndpointSet true; the send methods still check
     * the stored value for emptiness themselves.
     */
    var endpoint : String
        get() {
            return END_POINT
        }
        set(value) {
            END_POINT = value
            isEndpointSet = true
        }

    private var versionCode : Int? = null

    fun setVersionCode(versionCode: Int) {
        this.versionCode = versionCode
    }

    private val encodedCreds = "YOUR_BASIC_AUTH_CREDENTIALS"

    override suspend fun sendEvent(data: EventReq) : Boolean {
        // With no endpoint the request would go to a bare path, so this returns false without
        // sending.
        if (END_POINT.isNullOrEmpty()) {
            return false
        }
        try {
            // The response body is read as a String and thrown away; only whether the call
            // completes matters.
            client.post<String>("$END_POINT/event_happened/") {
                appendAuth(this)
                appendVersionCode(this)
                contentType(ContentType.Application.Json)
                body = data
            }
            return true
        } catch (ex: Exception) {
            Log.d("", ex.toString())
            return false
        }
    }

    /**
     * Follows the same flow as sendEvent, but posts to register_device with the registration
     * request as the body.
     */
    override suspend fun sendToken(data: RegistrationRequest) : Boolean {
        if (END_POINT.isNullOrEmpty()) {
            return false
        }
        try {
            client.post<String>("$END_POINT/register_device/") {
                appendAuth(this)
                appendVersionCode(this)
                contentType(ContentType.Application.Json)
                body = data
            }
            return true
        } catch (ex: Exception) {
            Log.d("", ex.toString())
            return false
        }
    }

    /**
     * This posts to the same path as sendToken but parses the reply, and it lets exceptions reach
     * the caller.
     */
    suspend fun getTriggers(request: RegistrationRequest) : RegistrationResult? {
        // There is no endpoint check here. With an empty endpoint the URL is only the path, and
        // whatever the client does with it reaches the caller.
        val registerDeviceResponse = client.post<RegistrationResponse>("$END_POINT/register_device/") {
            appendAuth(this)
            appendVersionCode(this)
            contentType(ContentType.Application.Json)
            body = request
        }

        // The nullable result is passed through unchanged, so callers must handle null.
        return registerDeviceResponse.result
    }

    private fun appendVersionCode(builder: HttpRequestBuilder) {
        // The Build-Version header is sent only after setVersionCode has been called.
        versionCode?.let {
            builder.headers.append("Build-Version", it.toString())
        }
    }

    private fun appendAuth(builder: HttpRequestBuilder) {
        builder.headers.append("Authorization", "Basic $encodedCreds")
    }

    /**
     * Created once, when the object is first used; all three request methods share it.
     */
    private val client = HttpClient(Android) {
        engine {
            // Both timeouts are in milliseconds: 30_000 is 30 seconds.
            connectTimeout = 30_000
            socketTimeout = 30_000
        }
        // Every Ktor log line goes to logcat at verbose priority under one fixed tag.
        install(Logging) {
            logger = object: Logger {
                override fun log(message: String) {
                    Log.v("Logger Ktor =>", message)
                }
            }
            level = LogLevel.ALL
        }
        // GsonSerializer turns the EventReq and RegistrationRequest bodies into JSON and parses
        // RegistrationResponse. Without it, assigning these objects to body would fail.
        install(JsonFeature) {
            serializer = GsonSerializer()
        }
    }
}
