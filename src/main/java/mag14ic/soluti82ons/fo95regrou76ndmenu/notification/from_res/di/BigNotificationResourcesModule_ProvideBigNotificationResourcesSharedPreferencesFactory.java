/*
 * Dagger Factory that turns the module's preferences method into a Provider. get resolves the
 * Context, calls the module and null-checks the result.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Asks the module for the cycle push's SharedPreferences on every get().
 */
public final class BigNotificationResourcesModule_ProvideBigNotificationResourcesSharedPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * The module instance is supplied by the caller; this factory never creates one.
   */
  private final BigNotificationResourcesModule module;

  private final Provider<Context> contextProvider;

  public BigNotificationResourcesModule_ProvideBigNotificationResourcesSharedPreferencesFactory(
      BigNotificationResourcesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideBigNotificationResourcesSharedPreferences(module, contextProvider.get());
  }

  public static BigNotificationResourcesModule_ProvideBigNotificationResourcesSharedPreferencesFactory create(
      BigNotificationResourcesModule module, Provider<Context> contextProvider) {
    return new BigNotificationResourcesModule_ProvideBigNotificationResourcesSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * Static form for callers that already hold the module and a Context.
   */
  public static SharedPreferences provideBigNotificationResourcesSharedPreferences(
      BigNotificationResourcesModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null. Android
    // hands back the same SharedPreferences object for the same file name within a process, so
    // repeated get calls share one store.
    return Preconditions.checkNotNullFromProvides(instance.provideBigNotificationResourcesSharedPreferences(context));
  }
}
