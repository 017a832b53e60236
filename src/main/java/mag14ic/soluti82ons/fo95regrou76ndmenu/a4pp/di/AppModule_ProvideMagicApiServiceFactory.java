package mag14ic.soluti82ons.fo95regrou76ndmenu.a4pp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.base.MagicApiSer79vi49ce;

/**
 * Calls the module's provideMagicApiService on every get(); this factory holds no instance.
 */
public final class AppModule_ProvideMagicApiServiceFactory implements Factory<MagicApiSer79vi49ce> {
  private final AppModule module;

  public AppModule_ProvideMagicApiServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MagicApiSer79vi49ce get() {
    return provideMagicApiService(module);
  }

  public static AppModule_ProvideMagicApiServiceFactory create(AppModule module) {
    return new AppModule_ProvideMagicApiServiceFactory(module);
  }

  public static MagicApiSer79vi49ce provideMagicApiService(AppModule instance) {
    // A null return from the module method throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMagicApiService());
  }
}
