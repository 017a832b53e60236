/*
 * A Robolectric plugin hook that clears static singletons and sets an uncaught-exception handler
 * before each test's application state is set up.
 */
package com.pridetec

import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Every test starts a new MainApplication, which starts Firebase and WorkManager again: the Firebase
 * apps of the test before are cleared first, as Firebase asks of tests, and so are androidx.startup's
 * and WorkManager's instances, which a new process would not have. Crashlytics ends the process on an
 * uncaught exception when no default handler is set (on a device the system's handler does), so
 * one that prints it is set for it to hand over to.
 */
class FirebaseReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        FirebaseApp.clearInstancesForTest()
        WorkManagerImpl.setDelegate(null)
        // These statics are private, so reflection makes them writable, and set(null, null) writes
        // null to a static field. A field not found by that name throws NoSuchFieldException and
        // stops setup.
        listOf(WorkManagerImpl::class.java to "sDefaultInstance", AppInitializer::class.java to "sInstance").forEach { (type, field) ->
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("Uncaught exception in thread ${thread.name}:")
            e.printStackTrace()
        }
    }
}
