/*
 * Presents a plain String array through React Native's ReadableArray interface, so code that
 * expects a bridge array can be given strings built in Kotlin.
 */
package com.pridetec.cleaner.cache

import com.facebook.react.bridge.Dynamic
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType

/**
 * Only size and getString read the wrapped array.
 */
class SimpleReadableArray(val stringArray: Array<String>):ReadableArray{
    override fun size(): Int {
        return this.stringArray.size
    }

    override fun isNull(index: Int): Boolean {
        TODO("Not yet implemented")
    }

    override fun getBoolean(index: Int): Boolean {
        TODO("Not yet implemented")
    }

    override fun getDouble(index: Int): Double {
        TODO("Not yet implemented")
    }

    override fun getInt(index: Int): Int {
        TODO("Not yet implemented")
    }

    /**
     * Returns the element as it is, and an index outside 0 until size throws
     * ArrayIndexOutOfBoundsException. The array holds non-null Strings, so the result is never
     * null.
     */
    override fun getString(index: Int): String? {
        return this.stringArray[index]
    }

    override fun getArray(index: Int): ReadableArray? {
        TODO("Not yet implemented")
    }

    override fun getMap(index: Int): ReadableMap? {
        TODO("Not yet implemented")
    }

    override fun getDynamic(index: Int): Dynamic? {
        TODO("Not yet implemented")
    }

    override fun getType(index: Int): ReadableType? {
        TODO("Not yet implemented")
    }

    override fun toArrayList(): ArrayList<Any?>? {
        TODO("Not yet implemented")
    }

}
