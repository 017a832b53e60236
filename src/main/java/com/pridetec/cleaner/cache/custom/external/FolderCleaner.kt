package com.pridetec.cleaner.cache.custom.external

import android.content.Context
import android.os.Environment
import com.pridetec.cleaner.base.CleanModel
import com.pridetec.cleaner.base.ICallback
import com.pridetec.cleaner.base.ICleaner
import java.io.File

/**
 * Folders under external storage, each named by a tag: analysis reports a CleanModel per added
 * folder (its files' total size, metadata "tag"); clean deletes the files of the InputModels it is
 * given, keeping the folders, and reports what each freed the same way.
 */
class FolderCleaner(private val context: Context) : ICleaner {

    /**
     * path is relative to the external storage directory (MapperKt.toPath gives such paths).
     */
    data class InputModel(val tag: String, val path: String)

    private val folders = mutableListOf<InputModel>()

    fun addFolder(folder: InputModel) {
        folders.add(folder)
    }

    override fun analysis(callback: ICallback) {
        callback.onSuccess(folders.map { model(it, sizeOf(dir(it))) })
    }

    override fun clean(apps: List<Any>, callback: ICallback) {
        callback.onSuccess(apps.filterIsInstance<InputModel>().map { model(it, deleteFiles(dir(it))) })
    }

    private fun dir(folder: InputModel) = File(Environment.getExternalStorageDirectory(), folder.path)

    private fun model(folder: InputModel, bytes: Long) = CleanModel().apply {
        name = folder.path
        size = bytes
        insert("tag", folder.tag)
    }

    companion object {
        /** Total size of the files under dir (0 when it does not exist). */
        fun sizeOf(dir: File): Long = dir.walk().filter { it.isFile }.sumOf { it.length() }

        /** Deletes the files under dir, keeping its folders; returns the bytes freed. */
        fun deleteFiles(dir: File): Long = dir.walkBottomUp().filter { it.isFile }.sumOf {
            val length = it.length()
            if (it.delete()) length else 0L
        }
    }
}
