/*
 * Dagger module that makes BigNotificationFromResourcesChannelDataProvider satisfy any request for
 * NotificationChannelDataProvider in a graph that includes this module.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.di

import dagger.Binds
import dagger.Module
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.NotificationChannelDataProvider
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.data.provider.BigNotificationFromResourcesChannelDataProvider

@Module
interface BigNotificationFromResourcesBinding {
    @Binds
    fun provideChannelProvider(impl: BigNotificationFromResourcesChannelDataProvider): NotificationChannelDataProvider
}
