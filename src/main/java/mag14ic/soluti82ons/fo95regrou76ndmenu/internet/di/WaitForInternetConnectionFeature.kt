package mag14ic.soluti82ons.fo95regrou76ndmenu.internet.di

import javax.inject.Qualifier

/**
 * Marks the push repository that keeps pushes waiting for an internet connection
 * (DBName.DB_WAIT_FOR_INET).
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WaitForInternetConnectionFeature
