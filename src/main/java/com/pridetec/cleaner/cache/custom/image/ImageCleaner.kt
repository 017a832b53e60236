package com.pridetec.cleaner.cache.custom.image

import android.os.Environment
import java.io.File

/**
 * Finds groups of alike photos in the public folder named by mode (an Environment.DIRECTORY_* value
 * such as "DCIM"; hidden folders are skipped). Photos modified later than extraDuplicatesLaterThan
 * (ms) are sorted by time, and each joins the group of the one before it when their times differ
 * by at most deltaTime (ms) and their sizes by at most deltaSize (bytes). A group is reported when,
 * besides its first photo (the original), it holds at least extraDuplicates (and at least one)
 * extra duplicates; those are checked for removal.
 */
class ImageCleaner(
    private val mode: String,
    private val extraDuplicates: Int,
    private val extraDuplicatesLaterThan: Long,
    private val deltaTime: Long,
    private val deltaSize: Long
) {
    private val extensions = setOf("jpg", "jpeg", "png", "webp")

    fun analysis(listener: IAnalysisListener) {
        try {
            val files = Environment.getExternalStoragePublicDirectory(mode).walk()
                .onEnter { !it.isHidden }
                .filter { it.isFile && it.extension.lowercase() in extensions && it.lastModified() > extraDuplicatesLaterThan }
                .sortedBy { it.lastModified() }
                .toList()
            val groups = mutableListOf<MutableList<File>>()
            files.forEachIndexed { index, file ->
                val previous = groups.lastOrNull()?.last()
                if (previous != null && file.lastModified() - previous.lastModified() <= deltaTime
                    && Math.abs(file.length() - previous.length()) <= deltaSize) {
                    groups.last().add(file)
                } else {
                    groups.add(mutableListOf(file))
                }
                listener.onScanning(Photo(file.absolutePath, false, file.length()), (index + 1) * 100 / files.size)
            }
            listener.onFinished(groups.filter { it.size > extraDuplicates.coerceAtLeast(1) }.map { group ->
                group.mapIndexed { index, file -> Photo(file.absolutePath, index > 0, file.length()) }
            })
        } catch (e: Exception) {
            listener.onError(e)
        }
    }

    companion object {
        /** Deletes the image files at the given paths. */
        fun deleteFiles(paths: List<String>) {
            paths.forEach { File(it).delete() }
        }
    }
}
