/*
 * An open ICallback whose onSuccess does nothing, so subclasses override it only when they need
 * the results.
 */
package com.pridetec.cleaner.base

open class SimpleCallback:ICallback {
    override fun onSuccess(data: List<Any>) {

    }

}
