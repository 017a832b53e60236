package com.pridetec

import com.google.firebase.FirebaseApp
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Every test starts a new MainApplication, which starts Firebase again: the Firebase apps of the
 * test before are cleared first, as Firebase asks of tests. Crashlytics ends the process on an
 * uncaught exception when no default handler is set (on a device the system's handler does), so
 * one that prints it is set for it to hand over to.
 */
class FirebaseReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        FirebaseApp.clearInstancesForTest()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("Uncaught exception in thread ${thread.name}:")
            e.printStackTrace()
        }
    }
}
