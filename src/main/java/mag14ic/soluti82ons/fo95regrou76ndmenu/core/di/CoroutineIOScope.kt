package mag14ic.soluti82ons.fo95regrou76ndmenu.core.di

import javax.inject.Qualifier

/**
 * Marks the CoroutineScope that runs on the IO dispatcher.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CoroutineIOScope
