/*
 * A Robolectric smoke test that brings up the application, a resumed launcher activity and every
 * package's modules, then prints what was built.
 */
package com.pridetec

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app's start (README): boots MainApplication and the launcher MainActivity from the manifest,
 * then creates every listed package's modules as the JavaScript host would, and prints them.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val host = JsHost()
        println("Application: ${MainApplication::class.java.name} (as ${host.app.javaClass.simpleName}, which first creates the manifest's providers)")
        // setup() drives the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.context.setCurrentActivity(activity)
        println("Launcher activity: ${activity.javaClass.name} (resumed)")
        // Modules are created again here, apart from those already in host.modules.
        host.app.packages.forEach { pkg ->
            println("Package ${pkg.javaClass.name}: " + pkg.createNativeModules(host.context).joinToString { it.name })
        }
        // The only check; everything else is printed.
        assertTrue(host.modules.isNotEmpty())
    }
}
