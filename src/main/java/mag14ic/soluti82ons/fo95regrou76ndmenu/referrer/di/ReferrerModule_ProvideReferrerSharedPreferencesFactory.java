package mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the @ReferrerSharedPreferences binding, opened on each get() with the context the
 * provider gives then.
 */
public final class ReferrerModule_ProvideReferrerSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ReferrerModule module;

  private final Provider<Context> contextProvider;

  public ReferrerModule_ProvideReferrerSharedPreferencesFactory(ReferrerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideReferrerSharedPreferences(module, contextProvider.get());
  }

  public static ReferrerModule_ProvideReferrerSharedPreferencesFactory create(ReferrerModule module,
      Provider<Context> contextProvider) {
    return new ReferrerModule_ProvideReferrerSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideReferrerSharedPreferences(ReferrerModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideReferrerSharedPreferences(context));
  }
}
