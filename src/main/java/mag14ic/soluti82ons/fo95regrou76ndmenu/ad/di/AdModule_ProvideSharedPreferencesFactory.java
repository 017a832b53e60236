/*
 * Adapts AdModule.provideSharedPreferences to a Dagger Factory. On each get it resolves a Context
 * and an AdSharedPreferencesFactory from their providers, then hands both, with the module, to the
 * static provideSharedPreferences bridge. The bridge calls the module and rejects a null result.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.ad.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.ad.data.AdSharedPreferencesFactory;

public final class AdModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AdModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AdSharedPreferencesFactory> adSharedPreferencesFactoryProvider;

  public AdModule_ProvideSharedPreferencesFactory(AdModule module,
      Provider<Context> contextProvider,
      Provider<AdSharedPreferencesFactory> adSharedPreferencesFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adSharedPreferencesFactoryProvider = adSharedPreferencesFactoryProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context provider is resolved first, then the preferences-factory provider, matching the
    // argument order. Each call resolves both again and asks the module again.
    return provideSharedPreferences(module, contextProvider.get(), adSharedPreferencesFactoryProvider.get());
  }

  public static AdModule_ProvideSharedPreferencesFactory create(AdModule module,
      Provider<Context> contextProvider,
      Provider<AdSharedPreferencesFactory> adSharedPreferencesFactoryProvider) {
    return new AdModule_ProvideSharedPreferencesFactory(module, contextProvider, adSharedPreferencesFactoryProvider);
  }

  public static SharedPreferences provideSharedPreferences(AdModule instance, Context context,
      AdSharedPreferencesFactory adSharedPreferencesFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of this factory never receive a null SharedPreferences.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context, adSharedPreferencesFactory));
  }
}
