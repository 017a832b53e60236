/*
 * Bridges React Native calls to the cache, tag-folder and duplicate-photo cleaners, turns each
 * result into a bridge array and settles the caller's Promise. Four entry points launch on the
 * shared IO scope, where exeptionHandler rejects the promise if the block throws.
 * getInternalCacheRN, getExternalCacheRN and removePhotos instead run their task on a one-off
 * single-thread executor and block the calling thread until it finishes. Analysis results arrive
 * through ICallback and are mapped by a converter chosen by ConverterType, while
 * cleanExternalCache hands its work to WorkManager and reports nothing back.
 */
package com.pridetec.cleaner.cache

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableNativeArray
import com.pridetec.cleaner.base.ICallback
import com.pridetec.cleaner.base.ICleaner
import com.pridetec.cleaner.base.SimpleCleanerFactory
import com.pridetec.cleaner.cache.custom.external.FolderCleaner
import com.pridetec.cleaner.cache.custom.image.IAnalysisListener
import com.pridetec.cleaner.cache.custom.image.ImageCleaner
import com.pridetec.cleaner.cache.custom.image.Photo
import com.pridetec.cleaner.cache.future.task.AnalysisTaskRn
import com.pridetec.cleaner.cache.future.task.CleanExternalWorker
import com.pridetec.cleaner.cache.future.task.RemovePhoto
import com.pridetec.cleaner.mapper.AppModelTagMapper
import com.pridetec.cleaner.mapper.ConverterType
import com.pridetec.cleaner.mapper.Mapper
import com.pridetec.cleaner.mapper.toPath
import com.pridetec.cleaner.mapper.toStringArray
import com.pridetec.cleaner.mapper.toTag
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The stored context is passed to every cleaner built here and to WorkManager.
 */
@Suppress("UNCHECKED_CAST")
class RNCleanerManager(val context: Context) {
    /**
     * Coroutines launched from this scope run on the IO dispatcher, off the calling thread. One
     * failed call does not cancel the others.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Exceptions that escape a launched block are logged here and reject the pending promise.
     */
    private fun exeptionHandler(promise: Promise) : CoroutineExceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        // A block that throws before its resolve call never reaches it, so this rejection is what
        // settles the caller's promise.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            android.util.Log.d("Exeption", exception.toString())
            promise.reject(exception)
        }
    }

    /**
     * The same analysis as getTagCache over the folder paths given (relative to external storage);
     * toTag names each path.
     */
    fun getAnyCache(type: ReadableArray, promise: Promise) {
        scope.launch(exeptionHandler(promise)) {
            val inputs = type.toStringArray().map { FolderCleaner.InputModel(it.toTag(), it) }.toTypedArray()
            val converter = Mapper.converter(ConverterType.TAG)
            val array = WritableNativeArray()
            SimpleCleanerFactory.createTagCleaner(inputs, context).analysis(object : ICallback {
                override fun onSuccess(data: List<Any>) {
                    // Results are pushed straight into the array inside onSuccess, so repeated
                    // onSuccess calls append to the same array.
                    data.forEach { array.pushMap(converter.map(it)) }
                }
            })
            // Resolves with whatever onSuccess pushed before analysis returned, and with an empty
            // array if it reported nothing.
            promise.resolve(array)
        }
    }


    /**
     * Blocks the calling thread while getCache runs the internal-storage analysis, and results are
     * converted as app models.
     */
    fun getInternalCacheRN(promise: Promise) {
        val cleaner =SimpleCleanerFactory.createInternalCleaner(context)
        getCache(promise, cleaner, ConverterType.APP_MODEL)
    }

    /**
     * Works like getInternalCacheRN, but with the cleaner for external storage.
     */
    fun getExternalCacheRN(promise: Promise) {
        val cleaner =SimpleCleanerFactory.createExternalCleaner(context)
        getCache(promise, cleaner, ConverterType.APP_MODEL)
    }

    fun getTagCache(type: ReadableArray, promise: Promise) {
        scope.launch(exeptionHandler(promise)) {
            // Each input string serves as the tag and toPath gives its folder, the reverse of
            // getAnyCache.
            val inputs = type.toStringArray().map {
                FolderCleaner.InputModel(it, it.toPath())
            }.toTypedArray()
            val cleaner =SimpleCleanerFactory.createTagCleaner(inputs,context)
            val converter = Mapper.converter(ConverterType.TAG)
            // Results are collected first and mapped only after analysis returns, so data that
            // onSuccess delivers after that point is not included.
            val list = mutableListOf<Any>()
            cleaner.analysis(object : ICallback {
                override fun onSuccess(data: List<Any>) {
                    list.addAll(data)
                }
            })
            val array = WritableNativeArray()
            list.forEach {
                array.pushMap(converter.map(it)) }
            promise.resolve(array)
        }
    }

    /**
     * Deletes the given folders on the IO scope and maps each result with AppModelTagMapper rather
     * than the TAG converter that analysis uses.
     */
    fun cleanTagCache(folders: MutableList<FolderCleaner.InputModel>, promise: Promise) {
        val mapper = AppModelTagMapper()
        val cleaner =FolderCleaner(context)
        scope.launch(exeptionHandler(promise)) {
            val array = Arguments.createArray()
            cleaner.clean(folders, object : ICallback {
                override fun onSuccess(data: List<Any>) {
                    data.forEach { array.pushMap(mapper.map(it)) }
                }
            })
            promise.resolve(array)
        }
    }

    /**
     * Submits AnalysisTaskRn to a new single-thread executor and waits on future.get, so the
     * caller's thread is held until analysis and conversion finish. An exception thrown inside the
     * task arrives wrapped in ExecutionException and becomes the rejection. The executor is shut
     * down afterwards so its thread can end.
     */
    private fun getCache(promise: Promise, cleaner: ICleaner, converterType: ConverterType){
        val service = Executors.newSingleThreadExecutor()
        val converter = Mapper.converter(converterType)
        val future = service.submit(AnalysisTaskRn(cleaner, converter))
        try {
            promise.resolve(future.get())
        } catch (e: ExecutionException) {
            e.printStackTrace()
            promise.reject(e)
        } catch (e: InterruptedException) {
            e.printStackTrace()
            promise.reject(e)
        }
        service.shutdown()
    }

    fun getSamePhotos(
        mode: String,
        extraDuplicates: Int,
        extraDuplicatesLaterThan: Long,
        deltaTime: Long,
        deltaSize: Long,
        promise: Promise) {

        // The listener settles the promise: onFinished resolves with the photo groups mapped to a
        // bridge array, and onError rejects. Exceptions thrown by analysis itself go to
        // exeptionHandler.
        scope.launch (exeptionHandler(promise)){
            ImageCleaner(mode, extraDuplicates, extraDuplicatesLaterThan, deltaTime, deltaSize).analysis(object: IAnalysisListener {
                override fun onFinished(data: List<List<Photo>>) {
                    val array = Mapper.photoModelToRn(data)
                    promise.resolve(array)
                }
                // Progress updates are dropped, so the JS side sees only the final result.
                override fun onScanning(data: Photo, percent: Int) {
                }
                override fun onError(error: Throwable) {
                    promise.reject(error)
                }
            })
        }
    }

    /**
     * Follows the same blocking executor pattern as getCache: RemovePhoto runs on its own thread,
     * and whatever future.get returns resolves the promise.
     */
    fun removePhotos(images : MutableList<String>, promise: Promise) {
        val service = Executors.newSingleThreadExecutor()
        val future = service.submit(RemovePhoto(images))
        try {
            promise.resolve(future.get())
        } catch (e: ExecutionException) {
            e.printStackTrace()
            promise.reject(e)
        } catch (e: InterruptedException) {
            e.printStackTrace()
            promise.reject(e)
        }
        service.shutdown()
    }

    /**
     * The apps are packed into WorkManager input data, and CleanExternalWorker does the cleaning
     * once WorkManager runs it, which may be after this call returns. No promise is taken, so no
     * result or error reaches the caller.
     */
    fun cleanExternalCache(apps: List<AppModel>) {
        val data = Mapper.appToManagerData(apps)
        val request = OneTimeWorkRequest.Builder(CleanExternalWorker::class.java).setInputData(data).build()
        WorkManager.getInstance(context).enqueue(request)
    }


}
