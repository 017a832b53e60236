/*
 * Writes each call to logcat first, then passes the same arguments unchanged to every registered
 * backend, in the order they were added.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.log

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The library's logger: writes to logcat and hands every message and caught throwable to the
 * backends the app adds.
 */
object Logify : ILogifyCatch {
    private const val TAG = "Logify"
    /**
     * A copy-on-write list lets a backend be added while another thread is logging, without a
     * ConcurrentModificationException. A backend added twice receives every message twice.
     */
    private val backends = CopyOnWriteArrayList<ILogifyCatch>()

    fun addBackend(backend: ILogifyCatch) {
        backends.add(backend)
    }

    override fun log(message: String?) {
        Log.i(TAG, message ?: "")
        backends.forEach { it.log(message) }
    }

    override fun e(t: Throwable?) {
        Log.e(TAG, t?.message ?: "", t)
        backends.forEach { it.e(t) }
    }

    override fun d(message: String?) {
        Log.d(TAG, message ?: "")
        backends.forEach { it.d(message) }
    }

    override fun d(tag: String, message: String?) {
        Log.d(tag, message ?: "")
        backends.forEach { it.d(tag, message) }
    }
}
