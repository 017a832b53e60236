/*
 * Runtime-retained Dagger qualifier for telling apart injected bindings that share the same type.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.trigger.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TriggersSharedPreferences
