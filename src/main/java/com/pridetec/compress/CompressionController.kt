/*
 * Schedules photo work through WorkManager and reports the results to callbacks. startCompress
 * runs a scan request followed by a compress request and watches only the compress request.
 * getWallPhotoSize runs a scan on its own. Both use listenWork, so their callbacks run on the main
 * thread, often after the method has returned. getCompressedImages reads from RoomStorage and
 * answers at once.
 */
package com.pridetec.compress

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.pridetec.compress.storage.Photo
import com.pridetec.compress.storage.RoomStorage
import com.pridetec.compress.worker.CompressPhotosWorker
import com.pridetec.compress.worker.ScanPhotosWorker

class CompressionController {
    companion object {
        const val QUALITY = 80

        fun startCompress(context: Context, debug: Boolean, steps: Int, callback: (CompressTask) -> Unit) {
            val scanWork: OneTimeWorkRequest = OneTimeWorkRequest.Builder(ScanPhotosWorker::class.java)
                    .setInputData(Data.Builder().build())
                    .build()

            // Only the compress request gets input, under "arg:process:count" and "arg:debug". The
            // scan request is built with empty input.
            val args = Data.Builder().putInt("arg:process:count", steps)
                    .putBoolean("arg:debug", debug)
                    .build()
            val compressWork: OneTimeWorkRequest = OneTimeWorkRequest.Builder(CompressPhotosWorker::class.java)
                    .setInputData(args)
                    .build()

            // Scan first, then compress what the scan found
            WorkManager.getInstance(context)
                    .beginWith(scanWork)
                    .then(compressWork)
                    .enqueue()

            // If the scan is cancelled, WorkManager also cancels the dependent compress request,
            // which ends up in the CANCELLED branch. FAILED and unfinished states fall into else,
            // so a failure produces no callback.
            WorkManager.getInstance(context).listenWork(compressWork.id) {
                when (it?.state) {
                    WorkInfo.State.SUCCEEDED -> {
                        // A missing "arg:compressed" value reads as 0, so a success can report
                        // CompressTask(0, true).
                        callback(CompressTask(
                                it!!.outputData.getLong("arg:compressed", 0),
                                true))
                    }
                    WorkInfo.State.CANCELLED -> {
                        callback(CompressTask(0, false))
                    }
                    else -> {}
                }
            }
        }

        fun getWallPhotoSize(context: Context, callback: (size: Long) -> Unit) {
            OneTimeWorkRequest.Builder(ScanPhotosWorker::class.java)
                    .build()
                    .also {
                        WorkManager.getInstance(context).enqueue(it)
                        WorkManager.getInstance(context).listenWork(it.id) {
                            when (it?.state) {
                                WorkInfo.State.SUCCEEDED -> {
                                    callback(it!!.outputData.getLong("arg:images.size", 0))
                                }
                                // BLOCKED is not a finished state, so the observer stays attached
                                // and the callback can run again once the scan finishes.
                                WorkInfo.State.CANCELLED, WorkInfo.State.BLOCKED -> {
                                    callback(0)
                                }
                                else -> {}
                            }
                        }

                    }
        }

        fun getCompressedImages(context: Context, callback: (List<Photo>) -> Unit) {
            RoomStorage(context).also {
                // The callback runs synchronously on the calling thread, before this method
                // returns.
                callback(it.compressedImages)
            }
        }
    }

    /**
     * success is true only in the SUCCEEDED branch; a cancelled run always reports 0 for
     * compressed.
     */
    data class CompressTask(val compressed: Long, val success: Boolean)
}
