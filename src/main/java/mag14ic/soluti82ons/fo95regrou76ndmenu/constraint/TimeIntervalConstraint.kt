/*
 * Rate-limits by storing a last-run timestamp in shared preferences and resolving true while fewer
 * than minIntervalH hours have passed.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.constraint

import android.content.Context
import java.util.concurrent.TimeUnit

class TimeIntervalConstraint(private val context: Context, private val minIntervalH: Float, private val prefsTag: String) : IConstraint {
    override fun execute(resolve: Callback) {
        resolve.resolve(!canRun(context, minIntervalH, prefsTag))
    }

    /**
     * Each check that finds the interval elapsed also records the current time, so every allowed
     * check restarts the window; a missing timestamp reads as 0, so the first check passes.
     */
    private fun canRun(context: Context, minIntervalHourse: Float, prefsTag: String): Boolean {
        val delayInMills = hoursToMills(minIntervalHourse)
        // Instances with the same prefsTag share one timestamp in RUN_PREFERENCE.
        val timestampPreferenceTag = prefsTag + "MIN_INTERVAL_HOURS"
        var shouldRun = false
        with(context.getSharedPreferences("RUN_PREFERENCE", Context.MODE_PRIVATE)) {
            val lastRun = this.getLong(timestampPreferenceTag, 0L)
            val now = System.currentTimeMillis()
            if ((now - lastRun) >= delayInMills) {
                shouldRun = true
            }
            if (shouldRun) {
                this.edit().putLong(timestampPreferenceTag, now).apply()
            }
        }
        return shouldRun
    }

    override val reason: String
        get() = "minIntervalHours"

    /**
     * Truncates to whole minutes: 1.5 hours gives 90 minutes, which is 5,400,000 ms, while 0.01
     * hours gives 0.
     */
    fun hoursToMills(minIntervalHourse: Float) = TimeUnit.MINUTES.toMillis((60 * minIntervalHourse).toLong())
}
