/*
 * Exercises CompressModule on real JPEG files in DCIM/Camera, with native graphics so
 * Bitmap.compress writes true JPEG data. setUp gives each test a fresh host and module. call runs
 * a module method off the main thread, then pumps the main looper until the promise settles. A
 * compressed photo replaces its original under the same name with an underscore added, and each
 * one is recorded in RoomStorage, which getCompressedImages reads back.
 */
package com.pridetec.compress

import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import androidx.exifinterface.media.ExifInterface
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.bridge.WritableNativeMap
import com.pridetec.JsHost
import com.pridetec.compress.rn.CompressModule
import com.pridetec.compress.storage.Photo
import com.pridetec.compress.storage.RoomStorage
import com.pridetec.compress.storage.toMd5
import java.io.File
import kotlin.concurrent.thread
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompressModuleTest {
    private lateinit var host: JsHost
    private lateinit var module: CompressModule
    private val dcim = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")

    @Before
    fun setUp() {
        host = JsHost()
        module = host.module("CompressModule")
        dcim.mkdirs()
    }

    /** A noisy photo saved at quality 100, so quality 80 makes it smaller. */
    private fun photo(name: String, age: Long = 0): File {
        // Seeded from the name, so a name always gives the same pixels; the random noise keeps the
        // JPEG large at quality 100.
        val random = Random(name.hashCode())
        val bitmap = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888)
        // The OR sets the alpha byte, so every pixel is opaque.
        bitmap.setPixels(IntArray(160 * 120) { random.nextInt() or 0xFF000000.toInt() }, 0, 160, 0, 0, 160, 120)
        return File(dcim, name).apply {
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            // The modification time is 10 - age minutes ago, so a larger age means a newer photo:
            // age 1 is nine minutes old, age 3 seven.
            setLastModified(System.currentTimeMillis() - 60_000 * (10 - age))
        }
    }

    /** Runs the main looper, where the module watches its work, until JavaScript has its answer. */
    private fun call(method: (PromiseImpl) -> Unit): Any? {
        val promise = PromiseImpl()
        // React Native calls modules on its own thread, not on the main thread.
        thread { method(promise) }.join()
        // The thread's join waits only for the method to return. The promise can settle later, so
        // this polls for up to 30 seconds, idling the main looper.
        val deadline = System.currentTimeMillis() + 30_000
        while (!promise.isSettled && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A rejection or a timeout fails the test here.
        assertTrue(promise.isResolved)
        return promise.value
    }

    /**
     * a.jpg becomes a_.jpg.
     */
    private fun compressed(file: File) = File(file.parent, file.nameWithoutExtension + "_.jpg")

    @Test
    fun runCompressImagesRewritesThePhotosAndGivesTheBytesSaved() {
        val photos = listOf(photo("a.jpg", 1), photo("b.jpg", 2))
        // Negative latitude and longitude, so a sign lost in the rewrite would show.
        ExifInterface(photos[0]).apply { setLatLong(-33.86, -151.21); saveAttributes() }
        val oldSizes = photos.sumOf { it.length() }

        val result = call { module.runCompressImages(false, 10, it) } as WritableNativeMap

        val saved = result.getDouble("CompressedSize").toLong()
        assertTrue(saved > 0)
        photos.forEach { assertFalse(it.exists()); assertTrue(compressed(it).exists()) }
        assertTrue(photos.sumOf { compressed(it).length() } < oldSizes)
        // With debug false no uncompressed copy stays behind, only the underscore names.
        assertEquals(listOf("a_.jpg", "b_.jpg"), dcim.list()!!.sorted())
        // The location keeps its hemispheres
        assertEquals(listOf(-33.86, -151.21), ExifInterface(compressed(photos[0])).latLong!!.map { Math.round(it * 100) / 100.0 })
    }

    @Test
    fun getCompressedImagesListsTheRecordsOfACompression() {
        val before = System.currentTimeMillis()
        val original = photo("a.jpg")
        val oldSize = original.length()
        val saved = (call { module.runCompressImages(true, 10, it) } as WritableNativeMap).getDouble("CompressedSize")

        val records = call { module.getCompressedImages(it) } as WritableNativeArray

        // debug keeps the original beside the compressed photo
        assertEquals(oldSize, File(dcim, "a_uncompressed.jpg").length())
        assertEquals(1, records.size())
        val record = records.getMap(0)
        assertEquals(compressed(original).path, record.getString("path"))
        assertEquals(oldSize.toDouble(), record.getDouble("oldSize"), 0.0)
        // With one photo, the record's freeSpace is the whole CompressedSize.
        assertEquals(saved, record.getDouble("freeSpace"), 0.0)
        assertTrue(record.getDouble("timestamp") >= before)
    }

    @Test
    fun theScanCountsOnlyNewImagesWithAnImageExtension() {
        fun file(path: String, size: Int) =
            File(dcim, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }
        // Sizes are powers of two, so the total tells which files counted. 1 + 2 + 4 + 8 = 15
        // takes a, b, c and d. It leaves out the uppercase JPG, the text file, the thumbnails
        // folder, the kept original and the photo already stored.
        file("a.jpg", 1); file("b.png", 2); file("c.jpeg", 4); file("d.webp", 8)
        file("e.JPG", 16); file("f.txt", 32); file("thumbnails/g.jpg", 64); file("h_uncompressed.jpg", 128)
        val stored = file("i.jpg", 256)
        // Room refuses database access on the main thread by default, hence the worker thread.
        thread { RoomStorage(host.app).add(Photo(stored.absolutePath.toMd5(), stored.path, 1, 256, 0)) }.join()

        val result = call { module.getImagesSize(it) } as WritableNativeMap

        assertEquals(15.0, result.getDouble("ImagesSize"), 0.0)
    }

    @Test
    fun runCompressImagesTakesTheOldestPhotosUpToTheStepLimit() {
        photo("new.jpg", 3); photo("old.jpg", 1); photo("mid.jpg", 2)

        // With a step limit of 2, the two oldest, old (age 1) and mid (age 2), are compressed and
        // new stays as it was.
        call { module.runCompressImages(false, 2, it) }

        assertEquals(listOf("mid_.jpg", "new.jpg", "old_.jpg"), dcim.list()!!.sorted())
        assertEquals(2, (call { module.getCompressedImages(it) } as WritableNativeArray).size())
    }

    @Test
    fun aPhotoThatFailsStopsTheBatchButKeepsWhatWasSaved() {
        val first = photo("a.jpg", 1)
        // The text file is one second newer than a, so it comes next in the batch and fails; c,
        // newer still, is never reached.
        File(dcim, "b.jpg").apply { writeText("not a photo"); setLastModified(first.lastModified() + 1000) }
        val last = photo("c.jpg", 3)

        val result = call { module.runCompressImages(false, 10, it) } as WritableNativeMap

        val records = call { module.getCompressedImages(it) } as WritableNativeArray
        assertEquals(1, records.size())
        assertEquals(compressed(first).path, records.getMap(0).getString("path"))
        // The promise still resolves, and its CompressedSize is only what a saved.
        assertEquals(records.getMap(0).getDouble("freeSpace"), result.getDouble("CompressedSize"), 0.0)
        assertTrue(last.exists())
    }
}
