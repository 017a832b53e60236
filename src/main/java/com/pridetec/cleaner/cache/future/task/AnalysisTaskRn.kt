/*
 * Runs the cleaner's analysis and converts every item its callback reports into a React Native
 * map, returning them together as one array.
 */
package com.pridetec.cleaner.cache.future.task

import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableNativeArray
import com.pridetec.cleaner.base.ICallback
import com.pridetec.cleaner.base.ICleaner
import com.pridetec.cleaner.mapper.AppWritableMapConverter
import java.util.concurrent.Callable

class AnalysisTaskRn(
    private val cleaner: ICleaner,
    private val mapper: AppWritableMapConverter
) : Callable<WritableArray> {
    override fun call(): WritableArray {
        val items = mutableListOf<Any>()
        cleaner.analysis(object : ICallback {
            override fun onSuccess(data: List<Any>) {
                items.addAll(data)
            }
        })
        // The array is built only after analysis returns, so it holds just the items delivered by
        // then; no callback gives an empty array.
        val result = WritableNativeArray()
        items.forEach { result.pushMap(mapper.map(it))}
        return result
    }
}
