/*
 * Converts an AppModel into a React Native map of its name, package, two sizes, cache directory
 * and icon. Any other input gives an empty map instead of an error.
 */
package com.pridetec.cleaner.mapper

import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap
import com.pridetec.cleaner.cache.AppModel

class AppModelMapper : AppWritableMapConverter {
    override fun map(input: Any): WritableMap {
        val map = WritableNativeMap()
        if (input is AppModel) {
            input.apply {
                map.putString("appName", appName)
                map.putString("packageName", packageName)
                map.putDouble("cacheSize", cacheSize)
                map.putDouble("appDataSize", appDataSize)
                map.putString("cacheDir", cacheDir)
                map.putString("icon", icon)
            }
        }
        return map
    }
}
