package mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * Tells Dagger which SharedPreferences binding ReferrerStorage receives.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ReferrerSharedPreferences
