/*
 * Builds AdRepository objects for Dagger. The factory keeps a SharedPreferences provider and
 * passes its value to the AdRepository constructor through newInstance, which code that already
 * holds preferences can also call directly.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.ad.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdRepository_Factory implements Factory<AdRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AdRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AdRepository get() {
    // There is no caching here: each call to get asks the provider again and builds a new
    // AdRepository.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static AdRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AdRepository_Factory(sharedPreferencesProvider);
  }

  public static AdRepository newInstance(SharedPreferences sharedPreferences) {
    return new AdRepository(sharedPreferences);
  }
}
