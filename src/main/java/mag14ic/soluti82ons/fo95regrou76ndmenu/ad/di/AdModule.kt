/*
 * Supplies the ad-qualified SharedPreferences by passing the injected Context to
 * AdSharedPreferencesFactory.build.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.ad.di

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import mag14ic.soluti82ons.fo95regrou76ndmenu.ad.data.AdSharedPreferencesFactory

@Module
class AdModule {

    /**
     * The qualifier makes AdRepository receive this instance and not some other SharedPreferences
     * binding.
     */
    @Provides
    @AdFeature
    fun provideSharedPreferences(
        context: Context,
        adSharedPreferencesFactory: AdSharedPreferencesFactory
    ): SharedPreferences =
        adSharedPreferencesFactory.build(context)
}
