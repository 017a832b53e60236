/*
 * A WorkManager coroutine worker that compresses a batch of image files in place to JPEG. It
 * records each photo in storage and reports the total bytes saved. doWork reads the count and
 * debug flag from the input data and creates the storage. stepsCompress then runs compressPhoto on
 * each path in order. For each file, compressPhoto keeps the modification time and EXIF tags and
 * copies the original first when in debug mode. It then renames the file and writes the compressed
 * image over it.
 */
package com.pridetec.compress.worker

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.pridetec.compress.CompressionController
import com.pridetec.compress.deepCopy
import com.pridetec.compress.storage.IStorage
import com.pridetec.compress.storage.Photo
import com.pridetec.compress.storage.RoomStorage
import com.pridetec.compress.storage.toMd5
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import java.io.File
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.Logify
import mag14ic.soluti82ons.fo95regrou76ndmenu.notify.Notify

class CompressPhotosWorker(
    val context: Context, workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {
    /**
     * Keys for the worker's input and output Data.
     */
    companion object {
        const val FILES_PATH = "arg:files_path"
        const val COMPRESSED_SIZE = "arg:compressed"
        const val PROCESS_COUNT = "arg:process:count"
        const val DEBUG = "arg:debug"
    }

    /**
     * Batch size used when the input has no process count.
     */
    val DEFAULT_COUNT = 10
    var isDebug: Boolean = false
    /**
     * Assigned in doWork. Calling stepsCompress without doWork would throw at the first
     * storage.add.
     */
    lateinit var storage: IStorage

    /**
     * Writes a sibling copy named "<dir>/<name>_uncompressed.<ext>", so /a/img.jpg becomes
     * /a/img_uncompressed.jpg. copyTo does not overwrite, so an existing copy throws, and the
     * error is logged here.
     */
    fun copyUncompressed(original: File) {
        val lastModified = original.lastModified()
        val name = original.path.replace(original.name, "")
        val newName = name + original.nameWithoutExtension + "_uncompressed." + original.extension
        try {
            val file = File(newName)
            original.copyTo(file)
            original.setLastModified(lastModified)
            Log.d(
                "Compressing",
                "File " + original.path + " was compressed. Origin was saved with name " + file.path
            )
        } catch (e: Throwable) {
            Logify.e(e)
        }
    }

    /**
     * Returns the bytes saved, for example 4_000_000 - 1_500_000 = 2_500_000. A missing file gives
     * 0. The result is negative if the output is larger.
     */
    private suspend fun compressPhoto(imagePath: String): Long {
        val imageFile = File(imagePath)
        if (imageFile.exists() == false) return 0L
        // EXIF is read before re-encoding. It is then copied onto the compressed file through
        // deepCopy.
        val oldExif = ExifInterface(imagePath)
        val oldSize = imageFile.length()

        val lastModified = imageFile.lastModified()
        if (isDebug) {
            copyUncompressed(imageFile)
        }
        // Renames the file with a "_" suffix, so img.jpg becomes img_.jpg. The compressed output
        // overwrites this renamed file.
        val actualImageFile = renameFile(imageFile, "_")
        val compressedTime = System.currentTimeMillis()

        val compressedImageFile = Compressor.compress(context, actualImageFile) {
            destination(actualImageFile)
            quality(CompressionController.QUALITY)
            format(Bitmap.CompressFormat.JPEG)
        }
        // Restores the original modification time, which writing the new file had changed.
        compressedImageFile.setLastModified(lastModified)
        val newExif = oldExif.deepCopy(compressedImageFile.path)
        val newSize = compressedImageFile.length()

        // The key is built from the compressed file's absolute path. A duplicate insert throws,
        // and that ends the batch in stepsCompress.
        storage.add(
            Photo(
                compressedImageFile.absolutePath.toMd5(),
                compressedImageFile.path,
                newSize,
                oldSize,
                compressedTime
            )
        )
        // Tags are saved after the row is stored. A failure here still leaves the row in place.
        newExif.saveAttributes()
        return oldSize - newSize
    }

    /**
     * Builds "<dir>/<name><postfix>.<ext>". The boolean from renameTo is ignored, so the new File
     * is returned either way.
     */
    private fun renameFile(actualImageFile: File, postfix: String): File {
        val name = actualImageFile.path.replace(actualImageFile.name, "")
        val newName = name + actualImageFile.nameWithoutExtension + postfix + "." + actualImageFile.extension
        val newFile = File(newName)
        newFile.createNewFile()
        actualImageFile.renameTo(newFile)
        return newFile
    }

    /**
     * Builds foreground info with a fixed notification id of 684 and a "PhotoCompression_1"
     * channel.
     */
    private fun createNotification(title: String): ForegroundInfo {
        val notify = Notify.Builder(context).setId(684)
            .setOngoing(true).setChannelId("PhotoCompression_1")
            .setChannelName("Photo compression")
            .setChannelDescription("Photo compression")
            .setTitle(title)
            .build()
        val notification = notify.builder.build()
        return ForegroundInfo(notify.id, notification)
    }

    override suspend fun doWork(): Result {
        // With no count given, 10 files are processed.
        val processCount = inputData.getInt(PROCESS_COUNT, DEFAULT_COUNT)
        isDebug = inputData.getBoolean(DEBUG, false)
        storage = RoomStorage(context)
        return stepsCompress(processCount)
    }

    /**
     * Processes at most the first steps paths, so 25 paths with steps 10 handles 10. If there is
     * no path array, the sum stays 0. The first exception skips the remaining paths, but the
     * result is still success with the partial sum.
     */
    suspend fun stepsCompress(steps: Int): Result {
        var compressedSum: Long = 0L
        // The first failing photo stops the whole batch
        try {
            inputData.getStringArray(FILES_PATH)?.take(steps)?.forEach {
                compressedSum += compressPhoto(it)
            }
        } catch (e: Exception) {
            Logify.e(e)
        }
        val output = Data.Builder().putLong(COMPRESSED_SIZE, compressedSum).build()
        return Result.success(output)
    }
}
