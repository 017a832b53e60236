package mag14ic.soluti82ons.fo95regrou76ndmenu.app.di

import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.content.SharedPreferences

import androidx.core.app.NotificationManagerCompat

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import java.security.SecureRandom

import mag14ic.soluti82ons.fo95regrou76ndmenu.log.logentries.LogEntriesApi
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.base.MagicApiService
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.trigger.di.TriggersSharedPreferences

/**
 * The library's app-wide bindings, built by DiHelper from the running Application. Every
 * provider here has an AppModule_*Factory beside it; a new provider needs its factory too.
 */
@Module
class AppModule(private val application: Application) {

    @Provides
    fun provideContext(): Context = application

    @Provides
    fun provideGson(): Gson = Gson()

    @Provides
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

    @Provides
    fun provideLogEntriesApi(): LogEntriesApi = LogEntriesApi

    @Provides
    fun provideMagicApiService(): MagicApiService = MagicApiService

    @Provides
    fun provideNotificationManagerCompat(context: Context): NotificationManagerCompat =
        NotificationManagerCompat.from(context)

    @Provides
    fun provideKeyguardManager(context: Context): KeyguardManager =
        context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

    @Provides
    fun provideSecureRandom(): SecureRandom = SecureRandom()

    @Provides
    @TriggersSharedPreferences
    fun provideTriggersSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("triggers_shared_preferences", Context.MODE_PRIVATE)
}
