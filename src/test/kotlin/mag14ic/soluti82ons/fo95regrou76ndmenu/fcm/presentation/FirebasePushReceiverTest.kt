/*
 * Feeds Firebase data messages to a created FirebasePushReceiver service and follows each one to a
 * posted notification. A plain message is shown at once with placeholders filled in. One with
 * showAfterUnlockSeconds is stored in the unlock PushDatabase until ACTION_USER_PRESENT enqueues a
 * delayed MessageHandler. One whose behavior asks to wait for the network is enqueued with a
 * CONNECTED constraint. The helpers poll the shadow NotificationManager and WorkManager and idle
 * the main looper between tries, because the workers finish off the main thread.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.fcm.presentation

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.messaging.RemoteMessage
import kotlin.concurrent.thread
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.handler.NotifyOpenHandler
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.unlock.DBName
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.unlock.PushDatabase
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.worker.DelayConditionWorker
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.worker.MessageHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Firebase data messages through FirebasePushReceiver,
 * shown by MessageHandler, held in the push database until the unlock, or held until a connection.
 */
@RunWith(RobolectricTestRunner::class)
class FirebasePushReceiverTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A getter, so each use reads the test WorkManager set up in setUp rather than one fetched
     * when the test instance was built.
     */
    private val workManager get() = WorkManager.getInstance(app)

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    /**
     * Builds a new service per message and calls onMessageReceived directly with a RemoteMessage
     * made from the pairs, so no real FCM delivery is involved.
     */
    private fun receive(vararg data: Pair<String, String>) =
        Robolectric.buildService(FirebasePushReceiver::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("1@fcm.googleapis.com").setData(mapOf(*data)).build())

    /** Waits for the workers (coroutines off the main thread) until [done] holds. */
    private fun <T> await(get: () -> T, done: (T) -> Boolean): T {
        // Up to 200 tries 25 ms apart, about 5 seconds. If done never holds, the last value is
        // returned and the caller's assertion fails on it.
        repeat(200) {
            // Idling first runs anything the workers posted to the main looper before the value is
            // read.
            shadowOf(Looper.getMainLooper()).idle()
            val value = get()
            if (done(value)) return value
            Thread.sleep(25)
        }
        return get()
    }

    private fun notifications(): List<Notification> =
        await({ shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications }, { it.isNotEmpty() })

    /**
     * Works are found by their worker class name as tag, and only those in the wanted state count.
     */
    private fun works(worker: Class<*>, state: WorkInfo.State) =
        await({ workManager.getWorkInfosByTag(worker.name).get().filter { it.state == state } }, { it.isNotEmpty() })

    /**
     * Runs the block on a new thread and joins it, keeping the PushDatabase checks off the test
     * thread; a null result fails at the !! with a NullPointerException.
     */
    private fun <T> offMain(block: () -> T): T { var value: T? = null; thread { value = block() }.join(); return value!! }

    @Test
    fun dataMessageBecomesNotification() {
        // {brand} and {osVersion} are filled in with Build.BRAND and Build.VERSION.RELEASE, as the
        // assertions below show.
        receive("title" to "Hi {brand}", "body" to "Android {osVersion}", "mailingId" to "7")

        val notification = notifications().single()
        assertEquals("Hi ${Build.BRAND}", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Android ${Build.VERSION.RELEASE}", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(FirebasePushReceiver.CHANNEL_ID, notification.channelId)
        // The notification's content PendingIntent targets NotifyOpenHandler, read from its saved
        // intent.
        assertEquals(NotifyOpenHandler::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun pushHeldUntilUnlockIsShownByUserPresent() {
        receive("title" to "Later", "body" to "after unlock", "showAfterUnlockSeconds" to "30")

        // The DelayConditionWorker ends FAILED here, and the message is kept in the unlock
        // database while nothing is shown.
        works(DelayConditionWorker::class.java, WorkInfo.State.FAILED)
        assertTrue(offMain { PushDatabase(app, DBName.DB_UNLOCK).hasData() })
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())

        // The user-present broadcast leads to a MessageHandler work with an initial delay, which
        // the test driver then marks as elapsed; afterwards the unlock database is empty.
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        val waiting = works(MessageHandler::class.java, WorkInfo.State.ENQUEUED).single()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(waiting.id)

        assertEquals("Later", notifications().single().extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertFalse(offMain { PushDatabase(app, DBName.DB_UNLOCK).hasData() })
    }

    @Test
    fun pushWaitingForInternetIsShownOnceConnected() {
        // behavior is itself a JSON string; waitForInet true puts the message on a work that needs
        // a connection.
        receive("title" to "Online", "body" to "news", "behavior" to """{"waitForInet":true}""")

        val waiting = works(MessageHandler::class.java, WorkInfo.State.ENQUEUED).single()
        assertEquals(NetworkType.CONNECTED, waiting.constraints.requiredNetworkType)
        // Marking the constraints met is what lets the MessageHandler run and post the
        // notification.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(waiting.id)

        assertEquals("Online", notifications().single().extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }
}
