package com.pridetec.cleaner.cache.custom.external

import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import com.pridetec.cleaner.base.CleanModel
import com.pridetec.cleaner.base.ICallback
import com.pridetec.cleaner.base.ICleaner
import com.pridetec.cleaner.cache.AppModel
import com.pridetec.cleaner.cache.toAppModel
import java.io.File

/**
 * The installed apps' caches on external storage (Android/data/<package>/cache): analysis gives
 * an AppModel per app (cache size, and the size of the app's whole Android/data folder as its data
 * size); clean deletes the files in the given apps' cache folders and reports a CleanModel
 * (package name, bytes freed) per app.
 */
class ExternalCleaner(private val context: Context) : ICleaner {

    override fun analysis(callback: ICallback) {
        val pm = context.packageManager
        val apps = pm.getInstalledApplications(PackageManager.GET_META_DATA).map {
            val cacheDir = cacheDir(it.packageName)
            pm.toAppModel(it, FolderCleaner.sizeOf(cacheDir), FolderCleaner.sizeOf(cacheDir.parentFile!!), cacheDir.absolutePath)
        }
        callback.onSuccess(apps)
    }

    override fun clean(apps: List<Any>, callback: ICallback) {
        val result = apps.filterIsInstance<AppModel>().map {
            CleanModel().apply {
                name = it.packageName
                size = FolderCleaner.deleteFiles(cacheDir(it.packageName))
            }
        }
        callback.onSuccess(result)
    }

    private fun cacheDir(packageName: String) =
        File(Environment.getExternalStorageDirectory(), "Android/data/$packageName/cache")
}
