/*
 * Builds a GET request to the tracker's register endpoint, with the advertising ID, referrer and
 * user pseudo ID as query parameters.
 */
package com.pridetec.unityTracker

import java.net.URLEncoder
import okhttp3.Request

class RequestBuilder {
    companion object {
        private const val urlFormat = "https://tracker.example/register_unity_device/?aaid=%s&referrer=%s&user_pseudo_id=%s"
    }

    fun makeRequest(adId: String, referrer: String, userPseudoId: String): Request {
        // Each value is form-encoded in UTF-8 before substitution, so a referrer such as a=b&c=d
        // becomes a%3Db%26c%3Dd and stays a single parameter.
        val url = String.format(
            urlFormat,
            URLEncoder.encode(adId, "UTF-8"),
            URLEncoder.encode(referrer, "UTF-8"),
            URLEncoder.encode(userPseudoId, "UTF-8")
        )
        val builder = Request.Builder()
            .url(url)
            .get()
        return builder.build()
    }
}
