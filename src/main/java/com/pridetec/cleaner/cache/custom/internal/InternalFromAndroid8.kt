package com.pridetec.cleaner.cache.custom.internal

import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.os.storage.StorageManager
import androidx.annotation.RequiresApi
import com.pridetec.cleaner.base.ICallback
import com.pridetec.cleaner.base.ICleaner
import com.pridetec.cleaner.cache.toAppModel
import java.io.File

/**
 * Internal cache and data sizes of the installed apps from StorageStatsManager (Android 8+; other
 * apps' sizes need usage access). An app it has no stats for is left out.
 */
@RequiresApi(Build.VERSION_CODES.O)
class InternalFromAndroid8(private val context: Context) : ICleaner {

    override fun analysis(callback: ICallback) {
        val pm = context.packageManager
        val statsManager = context.getSystemService(StorageStatsManager::class.java)
        val apps = pm.getInstalledApplications(PackageManager.GET_META_DATA).mapNotNull {
            try {
                val stats = statsManager.queryStatsForPackage(StorageManager.UUID_DEFAULT, it.packageName, Process.myUserHandle())
                pm.toAppModel(it, stats.cacheBytes, stats.dataBytes, File(it.dataDir, "cache").path)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }
        callback.onSuccess(apps)
    }

    /**
     * Another app's internal cache can be cleared by the system only: nothing is cleaned.
     */
    override fun clean(apps: List<Any>, callback: ICallback) {
        callback.onSuccess(emptyList())
    }
}
