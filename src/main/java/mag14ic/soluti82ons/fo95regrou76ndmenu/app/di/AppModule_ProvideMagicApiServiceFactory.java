/*
 * A Dagger factory for MagicApiService with no dependency besides AppModule. get delegates to the
 * static provideMagicApiService, which calls the module method on each request without caching and
 * throws if it returns null; create is equivalent to the constructor.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.base.MagicApiService;

public final class AppModule_ProvideMagicApiServiceFactory implements Factory<MagicApiService> {
  private final AppModule module;

  public AppModule_ProvideMagicApiServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MagicApiService get() {
    return provideMagicApiService(module);
  }

  public static AppModule_ProvideMagicApiServiceFactory create(AppModule module) {
    return new AppModule_ProvideMagicApiServiceFactory(module);
  }

  public static MagicApiService provideMagicApiService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMagicApiService());
  }
}
