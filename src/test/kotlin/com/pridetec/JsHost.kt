/*
 * Test helpers. JsHost builds every native module once from MainApplication's packages and finds
 * them by name, and CountingPromise shows how often a module settled a promise.
 */
package com.pridetec

import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import org.robolectric.RuntimeEnvironment

/**
 * Plays the JavaScript host: one React context over the running MainApplication, and the modules
 * of every package that MainApplication lists, by name.
 */
class JsHost {
    val app = RuntimeEnvironment.getApplication() as MainApplication
    val context = ReactApplicationContext(app)

    /**
     * associateBy keeps the last of two modules that share a name.
     */
    val modules: Map<String, NativeModule> =
        app.packages.flatMap { it.createNativeModules(context) }.associateBy { it.name }

    /**
     * getValue throws for an unknown name; the cast is unchecked, so a wrong T fails only where
     * the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : NativeModule> module(name: String): T = modules.getValue(name) as T
}

/** Counts each time a module settles it; React Native lets a promise be settled once. */
class CountingPromise : PromiseImpl() {
    var settlements = 0
    override fun resolve(value: Any?) = super.resolve(value).also { settlements++ }
    override fun reject(code: String?, throwable: Throwable?) = super.reject(code, throwable).also { settlements++ }
}
