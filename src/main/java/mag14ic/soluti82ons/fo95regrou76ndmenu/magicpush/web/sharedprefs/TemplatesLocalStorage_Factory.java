/*
 * Dagger Factory for TemplatesShowCountLocalStorage. create only stores the two providers. get
 * goes through provideInstance, which resolves both and calls the constructor, so each get returns
 * a new storage object. newTemplatesLocalStorage does the same construction without providers.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.sharedprefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that builds TemplatesShowCountLocalStorage from a SharedPreferences and a Gson, both taken
 * from providers.
 */
public final class TemplatesLocalStorage_Factory implements Factory<TemplatesShowCountLocalStorage> {
  /**
   * Not resolved at construction, only when provideInstance runs.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public TemplatesLocalStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TemplatesShowCountLocalStorage get() {
    // Both providers are asked again on every call. Whether the same preferences or Gson instance
    // is reused therefore depends on how those providers are scoped.
    return provideInstance(sharedPreferencesProvider, gsonProvider);
  }

  /**
   * The preferences are fetched before Gson, matching the storage constructor's parameter order.
   * If either provider throws, no storage is built.
   */
  public static TemplatesShowCountLocalStorage provideInstance(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new TemplatesShowCountLocalStorage(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  /**
   * Building the factory touches neither provider, so it creates no preferences and no Gson.
   */
  public static TemplatesLocalStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new TemplatesLocalStorage_Factory(sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Takes the dependencies directly, for callers that already hold them.
   */
  public static TemplatesShowCountLocalStorage newTemplatesLocalStorage(
      SharedPreferences sharedPreferences, Gson gson) {
    return new TemplatesShowCountLocalStorage(sharedPreferences, gson);
  }
}
