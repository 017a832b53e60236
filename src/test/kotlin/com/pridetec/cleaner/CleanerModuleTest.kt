/*
 * Drives CleanerModule through JsHost the way JavaScript would. Each test seeds Robolectric state
 * (files under the external storage root, installed packages, storage stats, permissions, app-ops,
 * a current activity), calls one module method with a PromiseImpl and reads what it settled with.
 * Tests that expect a synchronous answer read the promise without waiting. Numbers come back in
 * React Native arrays and maps as doubles, hence 4096.0 rather than 4096.
 */
package com.pridetec.cleaner

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.os.storage.StorageManager
import android.provider.Settings
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.bridge.WritableNativeMap
import com.pridetec.JsHost
import com.pridetec.MainActivity
import com.pridetec.cleaner.cache.future.task.CleanExternalWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CleanerModuleTest {
    private val host = JsHost()
    private val module = host.module<CleanerModule>("MSCleanerModule")
    private val storage = Environment.getExternalStorageDirectory()

    /**
     * Creates the parent folders and fills the file with the given count of zero bytes. It sets
     * the modification time only when time is positive, so the default 0 keeps the write time. It
     * returns the file for later exists checks.
     */
    private fun write(file: File, bytes: Int, time: Long = 0L) = file.also {
        it.parentFile!!.mkdirs()
        it.writeBytes(ByteArray(bytes))
        if (time > 0) it.setLastModified(time)
    }

    private fun strings(vararg values: String) = WritableNativeArray().apply { values.forEach { pushString(it) } }

    /**
     * Asserts that the promise settles within five seconds, so a module that never answers fails
     * here instead of handing back null.
     */
    private fun result(call: (PromiseImpl) -> Unit): Any? {
        val promise = PromiseImpl().also(call)
        assertTrue(promise.await(5, TimeUnit.SECONDS))
        return promise.value
    }

    /**
     * single throws when the list has no entry or more than one entry for the package, so a
     * missing or duplicated app fails the test.
     */
    private fun app(list: Any?, packageName: String) =
        (list as ReadableArray).toArrayList().map { it as Map<*, *> }.single { it["packageName"] == packageName }

    private fun installChatApp() = shadowOf(host.app.packageManager).installPackage(PackageInfo().apply {
        packageName = "com.example.chat"
        applicationInfo = ApplicationInfo().apply { packageName = "com.example.chat" }
    })

    @Test
    fun getInternalAndExternalCacheGiveTheAppsSizes() {
        installChatApp()
        // These stats are what getInternalCache reports: cacheBytes 4096 as cacheSize and
        // dataBytes 10000 as appDataSize.
        shadowOf(host.app.getSystemService(StorageStatsManager::class.java)).addStorageStats(StorageManager.UUID_DEFAULT,
            "com.example.chat", Process.myUserHandle(), StorageStats().apply { cacheBytes = 4096; dataBytes = 10000 })
        write(File(storage, "Android/data/com.example.chat/cache/img.tmp"), 300)
        write(File(storage, "Android/data/com.example.chat/files/db"), 200)

        val internal = app(result { module.getInternalCache(it) }, "com.example.chat")
        assertEquals(4096.0, internal["cacheSize"])
        assertEquals(10000.0, internal["appDataSize"])

        // Without WRITE_EXTERNAL_STORAGE the promise is rejected with code 0 before
        // getExternalCache returns, since it is read here without waiting.
        val denied = PromiseImpl().also { module.getExternalCache(it) }
        assertEquals("0", denied.rejectCode)
        shadowOf(host.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val external = app(result { module.getExternalCache(it) }, "com.example.chat")
        assertEquals(300.0, external["cacheSize"])
        // appDataSize covers the app's whole Android/data folder, 300 bytes in cache plus 200 in
        // files giving 500, while cacheSize counts the cache folder alone.
        assertEquals(500.0, external["appDataSize"])
        assertTrue((external["icon"] as String).isNotEmpty())
    }

    @Test
    fun tagCacheSizesAnySizeAndCleaning() {
        write(File(storage, "WhatsApp/Media/WhatsApp Images/Sent/a.jpg"), 100)
        write(File(storage, "WhatsApp/Media/WhatsApp Images/b.jpg"), 50)
        val video = write(File(storage, "Telegram/Telegram Video/c.mp4"), 70)

        // Each tag counts its folder with its subfolders, so WhatsApp Images sums 100 from Sent
        // and 50 from its own level to 150. The list keeps the order of the tags asked for.
        assertEquals(listOf(mapOf("tag" to "WHATSAPP_IMAGES", "size" to 150.0), mapOf("tag" to "TELEGRAM_VIDEO", "size" to 70.0)),
            (result { module.getTagCache(strings("WHATSAPP_IMAGES", "TELEGRAM_VIDEO"), it) } as ReadableArray).toArrayList())
        // getAnySize takes a folder path and answers with the tag that path maps to, here
        // TELEGRAM_VIDEO with its 70 bytes.
        assertEquals(listOf(mapOf("tag" to "TELEGRAM_VIDEO", "size" to 70.0)),
            (result { module.getAnySize(strings("Telegram/Telegram Video"), it) } as ReadableArray).toArrayList())
        // A path that is not a string fails the scan, and JavaScript hears of it
        val notAPath = PromiseImpl().also { module.getAnySize(WritableNativeArray().apply { pushInt(7) }, it) }
        assertTrue(notAPath.await(5, TimeUnit.SECONDS) && notAPath.isRejected)

        // cleanTagCache answers with the sizes it removed and deletes the files but leaves the
        // folders standing. It leaves other tags' files alone.
        assertEquals(listOf(mapOf("tag" to "WHATSAPP_IMAGES", "size" to 150.0)),
            (result { module.cleanTagCache(strings("WHATSAPP_IMAGES"), it) } as ReadableArray).toArrayList())
        assertEquals(0L, File(storage, "WhatsApp").walk().filter { it.isFile }.count().toLong())
        assertTrue(File(storage, "WhatsApp/Media/WhatsApp Images/Sent").isDirectory)
        assertTrue(video.exists())
    }

    @Test
    fun cleanExternalCacheDeletesTheGivenAppsCachesThroughWorkManager() {
        shadowOf(host.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val chat = write(File(storage, "Android/data/com.example.chat/cache/x.tmp"), 100)
        val chatFiles = write(File(storage, "Android/data/com.example.chat/files/keep"), 100)
        val other = write(File(storage, "Android/data/com.example.other/cache/y.tmp"), 100)

        module.cleanExternalCache(WritableNativeArray().apply {
            pushMap(WritableNativeMap().apply { putString("packageName", "com.example.chat") })
        })

        // The app's WorkManager starts the work on the main thread and runs it on its own threads.
        val worker = WorkQuery.Builder.fromTags(listOf(CleanExternalWorker::class.java.name)).addStates(listOf(WorkInfo.State.SUCCEEDED)).build()
        // Polls for up to ten seconds, idling the main looper every 20 ms, until a work tagged
        // with the worker's class name has SUCCEEDED.
        val deadline = System.currentTimeMillis() + 10_000
        while (WorkManager.getInstance(host.app).getWorkInfos(worker).get().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(1, WorkManager.getInstance(host.app).getWorkInfos(worker).get().size)
        // Only the cache folder of the named app is emptied; its files folder and other apps'
        // caches stay.
        assertFalse(chat.exists())
        assertTrue(chatFiles.exists() && other.exists())
    }

    @Test
    fun removePhotosDeletesChosenOnes() {
        val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        val a = write(File(dcim, "Camera/a.jpg"), 1000)
        val b = write(File(dcim, "Camera/b.jpg"), 1010)

        assertEquals(true, result { module.removePhotos(strings(b.path), it) })
        assertFalse(b.exists())
        assertTrue(a.exists())
    }

    @Test
    fun alikePhotosAreNearInTimeAndSizeLaterThanTheLimitAndNumerousEnough() {
        val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        val t = 1_700_000_000_000L
        write(File(dcim, "old1.jpg"), 1000, t - 100_000)
        write(File(dcim, "old2.jpg"), 1000, t - 99_000)
        write(File(dcim, "p1.jpg"), 1000, t)
        write(File(dcim, ".thumbnails/p1.jpg"), 1000, t)
        write(File(dcim, "p2.png"), 1500, t + 1000)
        write(File(dcim, "p3.jpg"), 1520, t + 2000)
        write(File(dcim, "p4.JPG"), 1510, t + 3000)
        write(File(dcim, "note.txt"), 1510, t + 4000)
        write(File(dcim, "p5.jpg"), 800, t + 60_000)
        write(File(dcim, "p6.jpg"), 800, t + 61_000)

        // Photos count only after the time limit t - 50000, so old1 and old2 are out, note.txt is
        // no image and the .thumbnails copy is skipped. p1 at t has 1000 bytes, 500 off p2, so it
        // joins nothing. p2 to p4 lie 1000 ms apart and within 20 bytes, and p5 and p6 lie 1000 ms
        // apart at equal size.
        fun groups(extraDuplicates: Int) =
            (result { module.duplicatedPhotos("DCIM", extraDuplicates, (t - 50_000).toString(), "1000", "100", it) } as ReadableArray)
                .toArrayList().map { group -> (group as List<*>).map { File((it as Map<*, *>)["path"] as String).name } }

        assertEquals(listOf(listOf("p2.png", "p3.jpg", "p4.JPG"), listOf("p5.jpg", "p6.jpg")), groups(1))
        // A group needs more than extraDuplicates photos: with 1 both groups pass, with 2 the pair
        // p5, p6 drops out.
        assertEquals(listOf(listOf("p2.png", "p3.jpg", "p4.JPG")), groups(2))
    }

    @Test
    fun aNonNumericDuplicatedPhotosArgumentThrowsBeforeAnyScan() {
        val promise = PromiseImpl()
        // The numbers arrive as strings and are parsed at once, so 5s throws on the calling thread
        // and the promise never settles.
        assertThrows(NumberFormatException::class.java) { module.duplicatedPhotos("DCIM", 1, "0", "5s", "100", promise) }
        assertFalse(promise.isSettled)
    }

    @Test
    fun runCachePermissionOpensUsageAccessSettingsAndResolvesWithTheGrantOnResult187() {
        // setup takes the activity through create, start and resume. The settings screen is then
        // found among what this current activity started.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.context.setCurrentActivity(activity)
        val appOps = shadowOf(host.app.getSystemService(AppOpsManager::class.java))
        val uid = host.app.applicationInfo.uid
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, host.app.packageName, AppOpsManager.MODE_IGNORED)
        assertEquals(false, result { module.isPermissionGranted(it) })

        val promise = PromiseImpl()
        module.runCachePermission(promise)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, started.intent.action)
        assertEquals(187, started.requestCode)
        // The grant changes while the settings screen is open. The promise reports the app-op, not
        // the result code, so RESULT_CANCELED still gives true.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, host.app.packageName, AppOpsManager.MODE_ALLOWED)
        // A result under another request code is ignored and leaves the promise pending.
        host.context.onActivityResult(activity, 1, Activity.RESULT_OK, null)
        assertFalse(promise.isSettled)
        host.context.onActivityResult(activity, 187, Activity.RESULT_CANCELED, null)
        assertEquals(true, promise.value)
    }
}
