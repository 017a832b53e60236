/*
 * Keeps ad show timestamps in the injected shared preferences and counts those from the last 24
 * hours. onAdShow adds the current time in milliseconds, as a string, to a stored set. getCount
 * parses that set, drops entries older than one day, writes the pruned set back and returns its
 * size, so each read also trims old entries.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.ad.data

import android.content.SharedPreferences

import androidx.core.content.edit

import javax.inject.Inject

import mag14ic.soluti82ons.fo95regrou76ndmenu.ad.di.AdFeature

class AdRepository @Inject constructor(
    @AdFeature val sharedPreferences: SharedPreferences
) : IAdRepository {

    private val TIMES = "times:value"

    override fun getCount(): Int {
        val oneDayMillis = 24 * 60 * 60 * 1000L
        val limit = System.currentTimeMillis() - oneDayMillis

        val storedSet = sharedPreferences.getStringSet(TIMES, emptySet())
        val allTimes = storedSet!!.map { it.toLong() }
        val relevantTimes = allTimes.filter { it >= limit }

        // A set drops duplicate timestamps, so two shows in the same millisecond count once.
        val setToStore = relevantTimes.map { it.toString() }.toHashSet()

        val resultCount = setToStore.size

        sharedPreferences.edit {
            putStringSet(TIMES, setToStore)
        }

        return resultCount
    }

    override fun onAdShow() {
        val now = System.currentTimeMillis()
        val existing = sharedPreferences.getStringSet(TIMES, emptySet()) ?: emptySet()
        val newSet = existing + now.toString()

        sharedPreferences.edit {
            putStringSet(TIMES, newSet)
        }
    }
}
