package mag14ic.soluti82ons.fo95regrou76ndmenu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mag14ic.soluti82ons.fo95regrou76ndmenu.app.di.AppModule;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.base.MagicApiService;

/**
 * Supplies MagicApiService without caching. Each get() calls AppModule again.
 */
public final class AppModule_ProvideMagicApiServiceFactory implements Factory<MagicApiService> {
  private final AppModule module;

  public AppModule_ProvideMagicApiServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MagicApiService get() {
    return provideInstance(module);
  }

  public static MagicApiService provideInstance(AppModule module) {
    return proxyProvideMagicApiService(module);
  }

  public static AppModule_ProvideMagicApiServiceFactory create(AppModule module) {
    return new AppModule_ProvideMagicApiServiceFactory(module);
  }

  public static MagicApiService proxyProvideMagicApiService(AppModule instance) {
    // The module may not return null; if it does, NullPointerException with this message is
    // thrown.
    return Preconditions.checkNotNull(instance.provideMagicApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
