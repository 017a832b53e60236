/*
 * Builds one shared UserPresentComponent on first access, and Kotlin's synchronized lazy reuses it
 * afterwards.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.trigger.unlock.di

object UserPresentComponentHolder {
    val component: UserPresentComponent by lazy { DaggerUserPresentComponent.create() }
}
