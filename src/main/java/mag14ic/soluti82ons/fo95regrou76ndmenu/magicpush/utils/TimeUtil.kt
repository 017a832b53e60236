/*
 * Reports the default time zone's offset from UTC, in seconds, at the current instant. A zone at
 * UTC-5 gives -18000.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.utils

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

/**
 * Current offset in seconds, daylight saving included; UTC+5:30 gives 19800.
 */
internal fun getCurrentTimezoneOffset(): Int {
    val tz = TimeZone.getDefault()
    val cal: Calendar = GregorianCalendar.getInstance(tz)
    val offsetInMillis = tz.getOffset(cal.timeInMillis)
    return offsetInMillis / 1000
}
