/*
 * Counts resumed activities through the lifecycle callbacks, so isResumed tells whether any
 * activity is in the foreground. Only the resume and pause callbacks touch the count; the others
 * do nothing.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Follows the app's activities, which MagicPushApplication registers it for: the app is in the
 * foreground while one of them is resumed.
 */
object AppLifeCycleHelper : Application.ActivityLifecycleCallbacks {

    /**
     * Resuming one activity and then pausing it brings the count back to 0.
     */
    private var resumedActivities = 0

    fun isResumed(): Boolean = resumedActivities > 0

    override fun onActivityResumed(activity: Activity) {
        resumedActivities++
    }

    override fun onActivityPaused(activity: Activity) {
        // The guard keeps the count at zero or above when a pause arrives without its matching
        // resume.
        if (resumedActivities > 0) {
            resumedActivities--
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
