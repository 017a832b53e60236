/*
 * Background worker that walks the public DCIM directory and collects image files that are new to
 * storage. It keeps files with a png, jpg, jpeg or webp extension that are not hidden, whose path
 * contains neither thumbnails nor uncompressed, and whose path MD5 is not yet known to storage.
 * The kept files are ordered oldest-modified first. Their absolute paths and their summed byte
 * size are returned as the worker's output data.
 */
package com.pridetec.compress.worker

import android.content.Context
import android.os.Environment
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.pridetec.compress.storage.IStorage
import com.pridetec.compress.storage.RoomStorage
import com.pridetec.compress.storage.toMd5
import java.io.File

class ScanPhotosWorker(val appContext: Context, params: WorkerParameters)
    : CoroutineWorker(appContext, params) {

    private val externalDirectory: File
    lateinit var storage : IStorage

    init {

        externalDirectory = Environment.getExternalStoragePublicDirectory((Environment.DIRECTORY_DCIM))
    }

    override suspend fun doWork(): Result {
        val regex = "(.*png$)|(.*jpg$)|(.*jpeg$)|(.*webp$)".toRegex()
        storage = RoomStorage(appContext)
        var sumSize : Long = 0

        val list = externalDirectory
                .walkBottomUp()
                .sortedBy {
                    it.lastModified()
                }.filter {
                    it.isFile && !it.isHidden && regex.matches(it.extension) && (!it.path.contains("thumbnails")) && (!it.path.contains("uncompressed"))
                }.filter {
                    // Skip files that are already stored
                    !storage.has(it.absolutePath.toMd5())
                }.map {
                    // sumSize grows as a side effect inside the lazy sequence, so it holds the
                    // total only after toList() has run, and it counts only files that passed both
                    // filters.
                    sumSize += it.length()
                    it.absolutePath
                }.toList().toTypedArray()

        val data = Data.Builder()
                .putStringArray(
                        "arg:files_path",
                        list
                )
                .putLong(ScanPhotosWorker.IMAGES_SIZE, sumSize)
                .build()

        return Result.success(data)
    }

    companion object {
        const val IMAGES_SIZE = "arg:images.size"
    }

}
