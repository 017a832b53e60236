/*
 * Abstraction for any source that supplies a single NotificationChannelData instance.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data

interface NotificationChannelDataProvider {
    fun provideChannelData(): NotificationChannelData
}
