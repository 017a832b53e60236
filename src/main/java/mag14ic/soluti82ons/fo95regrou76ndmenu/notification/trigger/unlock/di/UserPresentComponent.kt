/*
 * Dagger component with no modules that only field-injects dependencies into
 * UserPresentBroadcastReceiver instances passed to inject.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.trigger.unlock.di

import dagger.Component

import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.trigger.unlock.presentation.UserPresentBroadcastReceiver

@Component
interface UserPresentComponent {
    fun inject(broadcastReceiver: UserPresentBroadcastReceiver)
}
