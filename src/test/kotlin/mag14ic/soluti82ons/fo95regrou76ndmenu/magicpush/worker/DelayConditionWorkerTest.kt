/*
 * DelayConditionWorker decides from SIGNAL_FOR_CACHE whether a push goes on now or is stored in
 * the unlock PushDatabase. These tests run the worker directly and then read that database from a
 * background thread.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.worker

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.unlock.DBName
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.unlock.PushDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** DelayConditionWorker's rules for showAfterUnlockSeconds. */
@RunWith(RobolectricTestRunner::class)
class DelayConditionWorkerTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    /** Room does not run on the main thread. */
    private fun <T> offMain(block: () -> T): T { var value: T? = null; thread { value = block() }.join(); return value!! }

    /** No delay, a negative or an unparseable one: the push goes on; a delay of 0 or more: it is kept. */
    @Test
    fun delayRules() {
        // doWork is called directly, without WorkManager scheduling, on the IO dispatcher, so any
        // database access inside it stays off the main thread.
        fun run(input: Data) = runBlocking(Dispatchers.IO) {
            TestListenableWorkerBuilder<DelayConditionWorker>(app).setInputData(input).build().doWork()
        }
        // Absent, negative ("-5") and unparseable ("soon") delays all give success carrying the
        // unchanged input.
        for (delay in listOf(null, "-5", "soon")) {
            val input = workDataOf("title" to "t", DelayConditionWorker.SIGNAL_FOR_CACHE to delay)
            assertEquals(Result.success(input), run(input))
        }
        // Those three runs must leave nothing stored in the unlock database.
        assertFalse(offMain { PushDatabase(app, DBName.DB_UNLOCK).hasData() })

        // A delay of "0" gives failure, meaning the push is held back. The push is then stored,
        // and the oldest entry read back has title "t".
        assertEquals(Result.failure(), run(workDataOf("title" to "t", DelayConditionWorker.SIGNAL_FOR_CACHE to "0")))
        assertEquals("t", offMain { PushDatabase(app, DBName.DB_UNLOCK).getOldestPush()["title"] })
    }
}
