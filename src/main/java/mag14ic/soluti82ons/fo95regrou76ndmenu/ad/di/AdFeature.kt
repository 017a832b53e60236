/*
 * Qualifier, kept at runtime, that marks the SharedPreferences binding meant for ad code.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.ad.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AdFeature
