/*
 * Builds TemplatesShowCountLocalStorage from a SharedPreferences and a Gson. Both are supplied
 * through providers that get() resolves on each call and then passes to newInstance.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.sharedprefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplatesShowCountLocalStorage_Factory implements Factory<TemplatesShowCountLocalStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public TemplatesShowCountLocalStorage_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TemplatesShowCountLocalStorage get() {
    // A new storage object is made per call. If the provider keeps returning the same
    // SharedPreferences, separate storage objects still read and write the same persisted values.
    return newInstance(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static TemplatesShowCountLocalStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new TemplatesShowCountLocalStorage_Factory(sharedPreferencesProvider, gsonProvider);
  }

  public static TemplatesShowCountLocalStorage newInstance(SharedPreferences sharedPreferences,
      Gson gson) {
    return new TemplatesShowCountLocalStorage(sharedPreferences, gson);
  }
}
