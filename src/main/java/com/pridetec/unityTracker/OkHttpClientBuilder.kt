/*
 * Creates a new OkHttp client with default settings on each call.
 */
package com.pridetec.unityTracker

import okhttp3.OkHttpClient

class OkHttpClientBuilder {
    fun buildClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .build()
    }
}
