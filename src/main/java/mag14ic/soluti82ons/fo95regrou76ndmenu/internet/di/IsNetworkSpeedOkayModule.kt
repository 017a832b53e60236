/*
 * Supplies the Dagger bindings for the network speed check: a timeout source backed by remote
 * config and an OkHttp test downloader. Neither provider is scoped, so each injection gets a new
 * instance, and the downloader is handed the IO-qualified coroutine scope that its download work
 * runs in.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.internet.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import mag14ic.soluti82ons.fo95regrou76ndmenu.core.di.CoroutineIOScope
import mag14ic.soluti82ons.fo95regrou76ndmenu.internet.domain.entity.DownloadTimeoutGetter
import mag14ic.soluti82ons.fo95regrou76ndmenu.internet.domain.entity.TestFileDownloader
import mag14ic.soluti82ons.fo95regrou76ndmenu.internet.presentation.entity.FirebaseRemoteConfigDownloadTimeoutGetter
import mag14ic.soluti82ons.fo95regrou76ndmenu.internet.presentation.entity.OkhttpTestFileDownloader

@Module
class IsNetworkSpeedOkayModule {

    @Provides
    fun provideDownloadTimeoutGetter(): DownloadTimeoutGetter {
        return FirebaseRemoteConfigDownloadTimeoutGetter()
    }

    @Provides
    fun provideTestFileDownloader(@CoroutineIOScope scope: CoroutineScope): TestFileDownloader {
        return OkhttpTestFileDownloader(scope)
    }

}
