package mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.di

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

@Module
class ReferrerModule {

    @Provides
    @ReferrerSharedPreferences
    fun provideReferrerSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("referrer_shared_preferences", Context.MODE_PRIVATE)
}
