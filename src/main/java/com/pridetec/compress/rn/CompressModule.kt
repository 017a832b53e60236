/*
 * Exposes photo compression to JavaScript as a React Native module. Each @ReactMethod passes the
 * app context to CompressionController, then builds a bridge map or array from the callback result
 * and settles the promise there. Sizes are sent as doubles.
 */
package com.pridetec.compress.rn

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.bridge.WritableNativeMap
import com.pridetec.compress.CompressionController

class CompressModule(val context: ReactContext) : ReactContextBaseJavaModule() {

  @ReactMethod
  fun getImagesSize(promise: Promise) {
    CompressionController.getWallPhotoSize(context) {
      val output = WritableNativeMap()
      output.putDouble("ImagesSize", it.toDouble())
      promise.resolve(output)
    }
  }

  @ReactMethod
  fun runCompressImages(debug: Boolean, duration: Int, promise: Promise) {
    CompressionController.startCompress(context, debug, duration) {
      if (it.success) {
        val output = WritableNativeMap()
        output.putDouble("CompressedSize", it.compressed.toDouble())
        promise.resolve(output)
      } else {
        // Failure is reported only as a fixed message. No detail from the result reaches
        // JavaScript.
        promise.reject(Throwable("Can't compress. Please debug."))
      }
    }
  }

  @ReactMethod
  fun getCompressedImages(promise: Promise) {
    CompressionController.getCompressedImages(context) { list ->
      val output = WritableNativeArray()
      list.forEach {
        val map = WritableNativeMap()
        map.putString("path", it.path)
        map.putDouble("timestamp", it.compressTime.toDouble())
        map.putDouble("oldSize", it.oldSize.toDouble())
        // Bytes freed for one photo, found as old size minus current size. For example, 3_000_000
        // - 1_200_000 gives 1_800_000.
        map.putDouble("freeSpace", it.oldSize.toDouble() - it.size.toDouble())
        output.pushMap(map)
      }
      promise.resolve(output)
    }
  }

  override fun getName(): String {
    return "CompressModule"
  }
}
