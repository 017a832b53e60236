package com.pridetec

import android.content.ContentProvider
import android.content.pm.PackageManager
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Plays the JavaScript host: one React context over the running MainApplication, and the modules
 * of every package that MainApplication lists, by name.
 */
class JsHost {
    val app = RuntimeEnvironment.getApplication() as MainApplication
    val context = ReactApplicationContext(app)

    init {
        // Android creates the manifest's content providers when the app starts (FacebookInitProvider
        // starts facebook-core); Robolectric leaves that to the test.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
    }

    val modules: Map<String, NativeModule> =
        app.packages.flatMap { it.createNativeModules(context) }.associateBy { it.name }

    @Suppress("UNCHECKED_CAST")
    fun <T : NativeModule> module(name: String): T = modules.getValue(name) as T
}
