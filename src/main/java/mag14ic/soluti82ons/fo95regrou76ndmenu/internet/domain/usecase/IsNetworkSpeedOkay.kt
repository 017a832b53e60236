/*
 * Decides whether the network is fast enough by racing a test download against a configured time
 * limit. The limit comes from DownloadTimeoutGetter and the download from TestFileDownloader. The
 * work runs in the injected IO scope while the caller suspends until a result is ready.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.internet.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeout
import mag14ic.soluti82ons.fo95regrou76ndmenu.core.di.CoroutineIOScope
import mag14ic.soluti82ons.fo95regrou76ndmenu.internet.domain.entity.DownloadTimeoutGetter
import mag14ic.soluti82ons.fo95regrou76ndmenu.internet.domain.entity.TestFileDownloader

class IsNetworkSpeedOkay @Inject constructor(
    private val downloadTimeoutGetter: DownloadTimeoutGetter,
    private val testFileDownloader: TestFileDownloader,
    @CoroutineIOScope private val coroutineScope: CoroutineScope
) {


    suspend operator fun invoke(): Boolean = getDownloadWithTimeoutResult()


    private suspend fun getDownloadWithTimeoutResult(): Boolean {
        val timeout = downloadTimeoutGetter.getTimeoutValue()
        // A zero timeout means the speed check is disabled
        if (timeout == 0L) return true
        // If the limit passes while the download is still running, the check gives false; for
        // example, a 5000 ms limit against a 7 s download. A download that finishes in time but
        // fails also gives false.
        return coroutineScope
            .async {
                try {
                    withTimeout(timeout) {
                        testFileDownloader.isFileDownloadedSuccessfully()
                    }
                } catch (e: TimeoutCancellationException) {
                    false
                }
            }
            .await()
    }

    companion object {

        const val DECLINE_REASON = "slowInternetSpeed"

    }

}
