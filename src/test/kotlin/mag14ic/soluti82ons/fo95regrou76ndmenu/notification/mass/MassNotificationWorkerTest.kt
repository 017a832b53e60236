/*
 * RepeatAfterDelayWorker enqueues MassNotificationWorker once its initial delay is met, and that
 * worker posts a plain notification. The test checks the posted texts, the tap intent's mailingId
 * and auto-cancel.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.mass

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.worker.RepeatAfterDelayWorker
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.presentation.awaitWork
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** RepeatAfterDelayWorker, after its delay, enqueues MassNotificationWorker, which shows the push. */
@RunWith(RobolectricTestRunner::class)
class MassNotificationWorkerTest {
    @Test
    fun repeatAfterDelayShowsTheMassNotification() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // The {anyRandom:us} placeholder is expected to resolve to "us" in the posted title.
        val request = RepeatAfterDelayWorker.buildOneTimeWorkRequest(workDataOf(
            "mailingId" to "m42", "title" to "Hello from {anyRandom:us}", "body" to "Clean up now"))
        val workManager = WorkManager.getInstance(app)
        // Waiting on the enqueue result makes sure the request is stored before the driver acts on
        // its id.
        workManager.enqueue(request).result.get()
        // Meeting the initial delay lets the delayed request run at once.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(request.id)

        // Coroutine workers run on their own dispatcher: wait for the push
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Up to 100 checks 50 ms apart, about 5 seconds, for the push to appear.
        repeat(100) { if (notifications.allNotifications.isEmpty()) Thread.sleep(50) }
        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork(app, request.id))
        val posted = notifications.allNotifications.single()
        assertEquals("Hello from us", posted.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals("Clean up now", posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // A tap opens NotifyOpenHandler with the push's data and takes the push from the tray.
        assertEquals("m42", shadowOf(posted.contentIntent).savedIntent.getStringExtra("mailingId"))
        // Masking leaves only the auto-cancel bit, so other flags do not affect the check.
        assertEquals(Notification.FLAG_AUTO_CANCEL, posted.flags and Notification.FLAG_AUTO_CANCEL)
    }
}
