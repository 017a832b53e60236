/*
 * Dagger module for the cycle push that binds its preferences file and its runtime path storage.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.data.storage.BigNotificationResourcesRuntimeStorage

/**
 * The cycle push's own preferences (index and last show) and the asset paths kept for this run.
 */
@Module
class BigNotificationResourcesModule {

    /**
     * The qualifier keeps this file apart from other SharedPreferences bindings. MODE_PRIVATE
     * limits it to the app.
     */
    @Provides
    @BigNotificationFromResourcesFeature
    fun provideBigNotificationResourcesSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("big_notification_resources_shared_preferences", Context.MODE_PRIVATE)

    /**
     * Returns the object itself, so every injection gets the one instance without any scope.
     */
    @Provides
    fun provideRuntimeStorage(): BigNotificationResourcesRuntimeStorage = BigNotificationResourcesRuntimeStorage
}
