package com.pridetec.cleaner.cache.custom.internal

import android.content.Context
import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageManager
import android.content.pm.PackageStats
import com.pridetec.cleaner.base.ICallback
import com.pridetec.cleaner.base.ICleaner
import com.pridetec.cleaner.cache.toAppModel
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Internal cache and data sizes of the installed apps before Android 8, from
 * PackageManager.getPackageSizeInfo (the platform's hidden call, answered on a binder thread).
 * An app whose sizes do not come within 5 seconds is left out.
 */
class InternalBeforeAndroid8(private val context: Context) : ICleaner {

    override fun analysis(callback: ICallback) {
        val pm = context.packageManager
        val apps = pm.getInstalledApplications(PackageManager.GET_META_DATA).mapNotNull {
            val latch = CountDownLatch(1)
            var result: PackageStats? = null
            @Suppress("DEPRECATION")
            pm.getPackageSizeInfo(it.packageName, object : IPackageStatsObserver.Stub() {
                override fun onGetStatsCompleted(stats: PackageStats?, succeeded: Boolean) {
                    if (succeeded) result = stats
                    latch.countDown()
                }
            })
            latch.await(5, TimeUnit.SECONDS)
            result?.let { stats -> pm.toAppModel(it, stats.cacheSize, stats.dataSize, File(it.dataDir, "cache").path) }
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
