package mag14ic.soluti82ons.fo95regrou76ndmenu.log

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The library's logger: writes to logcat and hands every message and caught throwable to the
 * backends the app adds.
 */
object Log65ify : ILogif81y34Catch {
    private const val TAG = "Log65ify"
    private val backends = CopyOnWriteArrayList<ILogif81y34Catch>()

    fun addBackend(backend: ILogif81y34Catch) {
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
