package com.pridetec

import android.app.Application
import android.content.Context
import android.content.pm.ServiceInfo
import android.content.res.Resources
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.zip.ZipFile

/**
 * Starts Firebase for a test when the app's start has not: the component registrars that the merged
 * manifest would name (read from the AARs' manifests), the Crashlytics mapping id that the build
 * would add as a resource, and a FirebaseApp. [stop] clears it after the test.
 */
object FirebaseSetUp {
    private const val PREFIX = "com.google.firebase.components:"
    private const val MAPPING_ID = "com.google.firebase.crashlytics.mapping_file_id"
    private const val MAPPING_RES = 0x7f7f0001

    fun start(app: Application) {
        if (FirebaseApp.getApps(app).isNotEmpty()) return
        val registrars = Bundle()
        File("target/aar").walk().filter { it.name.endsWith(".aar") }.forEach { aar ->
            ZipFile(aar).use { zip ->
                val xml = zip.getEntry("AndroidManifest.xml")?.let { zip.getInputStream(it).reader().readText() } ?: ""
                Regex("android:name=\"" + Regex.escape(PREFIX) + "([^\"]+)\"").findAll(xml)
                    .forEach { registrars.putString(PREFIX + it.groupValues[1], "com.google.firebase.components.ComponentRegistrar") }
            }
        }
        shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = app.packageName
            name = "com.google.firebase.components.ComponentDiscoveryService"
            metaData = registrars
        })
        val resources = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
            override fun getIdentifier(name: String, defType: String?, defPackage: String?) =
                if (name == MAPPING_ID) MAPPING_RES else app.resources.getIdentifier(name, defType, defPackage)
            override fun getString(id: Int) = if (id == MAPPING_RES) "test-mapping-id" else app.resources.getString(id)
        }
        FirebaseApp.initializeApp(HostApp(app, resources), FirebaseOptions.Builder()
            .setApplicationId("1:123456789012:android:0123456789abcdef")
            .setApiKey("AIzaSyDummyDummyDummyDummyDummyDummyDum")
            .setProjectId("pridetec-test")
            .setGcmSenderId("123456789012")
            .build())
    }

    fun stop() = FirebaseApp.clearInstancesForTest()

    private class HostApp(base: Application, private val res: Resources) : Application() {
        init {
            attachBaseContext(base)
        }

        override fun getApplicationContext(): Context = this
        override fun getResources(): Resources = res
    }
}
