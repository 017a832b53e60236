package com.pridetec.cleaner.mapper

import androidx.work.Data
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableArray
import com.pridetec.cleaner.cache.AppModel
import com.pridetec.cleaner.cache.custom.image.Photo

/**
 * Conversions between the cleaners' models, the values JavaScript sends and receives, and
 * WorkManager's Data.
 */
object Mapper {
    private const val PACKAGE_NAMES = "arg:apps.package_names"

    fun converter(type: ConverterType): AppWritableMapConverter = when (type) {
        ConverterType.TAG -> AppModelTagMapper()
        ConverterType.APP_MODEL -> AppModelMapper()
    }

    /** The apps JavaScript hands back: maps with at least "packageName" (as getExternalCache gives them). */
    fun arrayToApp(input: ReadableArray): List<AppModel> =
        List(input.size()) { AppModel(packageName = input.getMap(it)?.getString("packageName") ?: "") }

    fun readableToStringList(input: ReadableArray): List<String> = input.toList()

    /** The apps' package names, for a worker's input. */
    fun appToManagerData(apps: List<AppModel>): Data =
        Data.Builder().putStringArray(PACKAGE_NAMES, apps.map { it.packageName }.toTypedArray()).build()

    fun workDataToApp(data: Data): List<AppModel> =
        data.getStringArray(PACKAGE_NAMES)?.map { AppModel(packageName = it) } ?: emptyList()

    /** Each group as an array of {path, checked, size}. */
    fun photoModelToRn(groups: List<List<Photo>>): WritableArray {
        val result = Arguments.createArray()
        groups.forEach { group ->
            val array = Arguments.createArray()
            group.forEach {
                array.pushMap(Arguments.createMap().apply {
                    putString("path", it.path)
                    putBoolean("checked", it.checked)
                    putDouble("size", it.size.toDouble())
                })
            }
            result.pushArray(array)
        }
        return result
    }
}
