/*
 * The contract for cleaners: analysis and clean each report their results through an ICallback.
 */
package com.pridetec.cleaner.base

interface ICleaner {
    fun analysis(callback: ICallback)
    fun clean(apps: List<Any>, callback: ICallback)
}
