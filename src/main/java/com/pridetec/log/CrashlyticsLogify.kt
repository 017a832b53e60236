/*
 * Logging sink with three routes: log messages go to both Crashlytics and Logcat, throwables go
 * only to Crashlytics, and debug messages go only to Logcat under the class name or a given tag.
 */
package com.pridetec.log

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.ILogifyCatch

class CrashlyticsLogify : ILogifyCatch {
    override fun log(message: String?) {
        // A null message is dropped here instead of being logged as empty.
        message?.let {
            FirebaseCrashlytics.getInstance().log(it)
            Log.d(this.javaClass.simpleName, message)
        }
    }

    override fun e(t: Throwable?) {
        t?.let {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }

    override fun d(message: String?) {
        Log.d(this.javaClass.simpleName, message ?: "")
    }

    override fun d(tag: String, message: String?) {
        Log.d(tag, message ?: "")
    }
}
