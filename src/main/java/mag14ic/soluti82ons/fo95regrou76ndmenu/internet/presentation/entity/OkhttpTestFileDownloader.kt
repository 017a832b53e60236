/*
 * Downloads a fixed test file with OkHttp and reports success only when its body is exactly 1 MiB.
 * downloadFile starts an asynchronous call whose callback writes two volatile flags.
 * isFileDownloadedSuccessfully polls isLoading every 100 ms in the given scope, then returns
 * isSuccess. The flags are instance state shared by the callback thread and the polling coroutine.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.internet.presentation.entity

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import mag14ic.soluti82ons.fo95regrou76ndmenu.internet.domain.entity.TestFileDownloader
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.DevLogs
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class OkhttpTestFileDownloader constructor(
    private val scope: CoroutineScope
) : TestFileDownloader {

    @Volatile
    private var isLoading = false

    @Volatile
    private var isSuccess = false

    private val okHttpClient by lazy { OkHttpClient() }

    override suspend fun isFileDownloadedSuccessfully(): Boolean {
        return scope.async {
            downloadFile(okHttpClient, LINK_TO_FILE)
            // Poll until the download callback finishes, counting elapsed milliseconds
            var timer = 0
            // The timer counts loop passes times 100, so it rounds the real time up to the next
            // tenth of a second; a 250 ms download logs 0.3 sec.
            while (isLoading) {
                timer += 100
                delay(100)
            }
            DevLogs.logInfo("1mb test file was downloaded in ${timer / 1000f} sec")
            return@async isSuccess
        }.await()
    }

    private fun downloadFile(client: OkHttpClient, url: String) {
        val request = Request.Builder()
            .url(url)
            .build()

        // Set before enqueue so the polling loop cannot read false before the callback has run.
        isLoading = true
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                isLoading = false
                isSuccess = false
            }

            override fun onResponse(call: Call, response: Response) {
                // bytes() reads the whole body into memory before the flags change; a failed read
                // counts as a missing body.
                val byteCount = runCatching { response.body?.bytes()?.size }.getOrNull()
                isLoading = false
                // The size must equal exactly 1,048,576 bytes, so a successful response with a
                // shorter or longer body still counts as a failure.
                isSuccess = response.isSuccessful && byteCount != null && byteCount == BYTES_OF_1_MB
            }
        })
    }

    private companion object {

        private const val LINK_TO_FILE = "https://assets.example/1mb.txt"
        private const val BYTES_OF_1_MB = 1 * 1024 * 1024

    }

}
