package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.sharedprefs84;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that builds TemplatesLoca43lSto2364rage from a SharedPreferences and a Gson, both taken
 * from providers.
 */
public final class TemplatesLoca43lSto2364rage_Factory implements Factory<TemplatesLoca43lSto2364rage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public TemplatesLoca43lSto2364rage_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TemplatesLoca43lSto2364rage get() {
    // Both providers are asked again on every call. Whether the same preferences or Gson instance
    // is reused therefore depends on how those providers are scoped.
    return provideInstance(sharedPreferencesProvider, gsonProvider);
  }

  public static TemplatesLoca43lSto2364rage provideInstance(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new TemplatesLoca43lSto2364rage(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static TemplatesLoca43lSto2364rage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new TemplatesLoca43lSto2364rage_Factory(sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Takes the dependencies directly, for callers that already hold them.
   */
  public static TemplatesLoca43lSto2364rage newTemplatesLoca43lSto2364rage(
      SharedPreferences sharedPreferences, Gson gson) {
    return new TemplatesLoca43lSto2364rage(sharedPreferences, gson);
  }
}
