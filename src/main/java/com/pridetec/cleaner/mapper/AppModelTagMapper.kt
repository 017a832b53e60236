package com.pridetec.cleaner.mapper

import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap
import com.pridetec.cleaner.base.CleanModel

class AppModelTagMapper: AppWritableMapConverter {
    override fun map(input: Any): WritableMap {
        val map = WritableNativeMap()
        if (input is CleanModel) {
            input.apply {
                // The tag is written only when the key exists and may be null.
                if (metadata.containsKey("tag"))
                    map.putString("tag", metadata["tag"])
                map.putDouble("size", size.toDouble())
            }
        }
        return map
    }
}
