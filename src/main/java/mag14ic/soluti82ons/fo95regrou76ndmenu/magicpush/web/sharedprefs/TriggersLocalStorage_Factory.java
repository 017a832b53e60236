/*
 * Builds TriggersLocalStorage from a SharedPreferences and a Gson. get() resolves both from
 * providers each time and passes them to newInstance, while create() and the constructor only
 * capture the two providers.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.sharedprefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TriggersLocalStorage_Factory implements Factory<TriggersLocalStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public TriggersLocalStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TriggersLocalStorage get() {
    // Each call yields a new storage object. Persisted state is shared only through the
    // SharedPreferences the provider supplies.
    return newInstance(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static TriggersLocalStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new TriggersLocalStorage_Factory(sharedPreferencesProvider, gsonProvider);
  }

  public static TriggersLocalStorage newInstance(SharedPreferences sharedPreferences, Gson gson) {
    return new TriggersLocalStorage(sharedPreferences, gson);
  }
}
