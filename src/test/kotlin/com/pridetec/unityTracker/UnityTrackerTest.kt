/*
 * Tests InstallReferrerHelper against a fake Play Store. It also sends the tracker request from
 * RequestBuilder to a local HTTP server, using the client from OkHttpClientBuilder.
 * installPlayStore installs the store package and registers its referrer service under the bind
 * action. It then binds that service to a stub that answers every request with the given referrer.
 */
package com.pridetec.unityTracker

import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress
import java.net.URLDecoder

@RunWith(RobolectricTestRunner::class)
class UnityTrackerTest {
    private val app = RuntimeEnvironment.getApplication()

    /** A Play Store whose referrer service answers with [referrer]. */
    private fun installPlayStore(referrer: String) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = "com.android.vending"
            versionCode = 80837300
            applicationInfo = ApplicationInfo().apply { packageName = "com.android.vending" }
        })
        val service = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        pm.addServiceIfNotPresent(service)
        pm.addIntentFilterForService(service, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        shadowOf(app).setComponentNameAndServiceForBindService(service, object : IGetInstallReferrerService.Stub() {
            // c is the stub method the referrer service answers through; it ignores the request
            // bundle.
            override fun c(request: Bundle) = Bundle().apply { putString("install_referrer", referrer) }
        })
    }

    @Test
    fun installReferrerReachesTheCallbackOnlyFromThePlayStore() {
        val referrers = mutableListOf<String>()
        InstallReferrerHelper(app).getReferrerAsync { referrers += it }
        ShadowLooper.idleMainLooper()
        // With no Play Store installed, the callback is not called.
        assertEquals(emptyList<String>(), referrers)

        installPlayStore("utm_source=unity&utm_medium=ad")
        InstallReferrerHelper(app).getReferrerAsync { referrers += it }
        ShadowLooper.idleMainLooper()
        // With the store present, the callback receives the referrer string exactly.
        assertEquals(listOf("utm_source=unity&utm_medium=ad"), referrers)
    }

    @Test
    fun trackerRequestCarriesItsValuesEncoded() {
        var query: String? = null
        // Port 0 lets the system choose a free port on the loopback address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/register_unity_device/") { exchange ->
            query = exchange.requestURI.rawQuery
            // A length of -1 sends the 200 with no body.
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()
        try {
            // The values hold a space, an ampersand, an equals sign and a slash, which must be
            // encoded to survive the query.
            val request = RequestBuilder().makeRequest("ad id", "a=b&c", "pseudo/1")
            assertEquals("https", request.url.scheme)
            val local = request.newBuilder()
                .url(request.url.newBuilder().scheme("http").host("127.0.0.1").port(server.address.port).build()).build()
            OkHttpClientBuilder().buildClient().newCall(local).execute().close()
        } finally {
            server.stop(0)
        }
        // Splitting on & and = works only because the values were encoded; decoding then gives the
        // raw values back.
        val values = query!!.split("&").associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        assertEquals(mapOf("aaid" to "ad id", "referrer" to "a=b&c", "user_pseudo_id" to "pseudo/1"), values)
    }
}
