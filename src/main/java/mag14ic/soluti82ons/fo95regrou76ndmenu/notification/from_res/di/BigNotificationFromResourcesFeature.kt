/*
 * Dagger qualifier, kept at runtime, that marks bindings for this feature apart from unqualified
 * bindings of the same type.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BigNotificationFromResourcesFeature
