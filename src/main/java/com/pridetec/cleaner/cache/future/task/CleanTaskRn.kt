/*
 * Passes the folder list to the cleaner's clean call and converts every item its callback reports
 * into a map in a React Native array, which is then returned.
 */
package com.pridetec.cleaner.cache.future.task

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableArray
import com.pridetec.cleaner.base.ICallback
import com.pridetec.cleaner.base.ICleaner
import com.pridetec.cleaner.cache.custom.external.FolderCleaner
import com.pridetec.cleaner.mapper.AppWritableMapConverter
import java.util.concurrent.Callable

class CleanTaskRn(
    private val cleaner: ICleaner,
    private val folders: List<FolderCleaner.InputModel>,
    private val converter: AppWritableMapConverter
) : Callable<WritableArray> {
    override fun call(): WritableArray {
        // This array is filled from inside the callback and returned as soon as clean returns, so
        // any item delivered later is missing.
        val info = Arguments.createArray()
        cleaner.clean(folders, object : ICallback {
            override fun onSuccess(data: List<Any>) {
                data.forEach { info.pushMap(converter.map(it)) }
            }
        })
        return info
    }
}
