/*
 * Receives a cleaner's results as one untyped list through onSuccess.
 */
package com.pridetec.cleaner.base

interface ICallback {
    fun onSuccess(data:List<Any>)
}
