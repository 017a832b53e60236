/*
 * Supplies AdSharedPreferencesFactory objects, which need no dependencies, so the Dagger factory
 * itself is a lazily created single instance.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.ad.data;

import dagger.internal.Factory;

public final class AdSharedPreferencesFactory_Factory implements Factory<AdSharedPreferencesFactory> {
  @Override
  public AdSharedPreferencesFactory get() {
    return newInstance();
  }

  public static AdSharedPreferencesFactory_Factory create() {
    // InstanceHolder creates the shared factory on the first call to create, and class
    // initialization makes that thread-safe. Even so, get still builds a new
    // AdSharedPreferencesFactory every time.
    return InstanceHolder.INSTANCE;
  }

  public static AdSharedPreferencesFactory newInstance() {
    return new AdSharedPreferencesFactory();
  }

  private static final class InstanceHolder {
    private static final AdSharedPreferencesFactory_Factory INSTANCE = new AdSharedPreferencesFactory_Factory();
  }
}
