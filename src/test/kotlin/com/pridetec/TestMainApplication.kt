/*
 * Brings the Robolectric application to the state MainApplication.onCreate meets on a device: the
 * process name first, then every declared provider built through its no-argument constructor and
 * attached, then the real startup.
 */
package com.pridetec

import android.content.ContentProvider
import android.content.pm.PackageManager

/**
 * MainApplication as Robolectric starts it for every test (the test class of the manifest's
 * Application). Android creates the manifest's content providers (WorkManager's androidx.startup
 * provider, Firebase, facebook-core) before Application.onCreate; Robolectric creates none, so this
 * does, in that order. Android also names the app's process after its package, which WorkManager
 * checks before it runs work; Robolectric leaves the name empty.
 */
class TestMainApplication : MainApplication() {
    override fun onCreate() {
        applicationInfo.processName = packageName
        // providers is null when no provider is declared, and the loop is then skipped.
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, it)
        }
        super.onCreate()
    }
}
