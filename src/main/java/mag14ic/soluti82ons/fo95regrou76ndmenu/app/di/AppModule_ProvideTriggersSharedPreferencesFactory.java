package mag14ic.soluti82ons.fo95regrou76ndmenu.app.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the @TriggersSharedPreferences binding: the file the trigger storages share.
 */
public final class AppModule_ProvideTriggersSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideTriggersSharedPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideTriggersSharedPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideTriggersSharedPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideTriggersSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideTriggersSharedPreferences(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTriggersSharedPreferences(context));
  }
}
