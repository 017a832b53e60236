package mag14ic.soluti82ons.fo95regrou76ndmenu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mag14ic.soluti82ons.fo95regrou76ndmenu.app.di.AppModule;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.logentries.LogEntriesApi;

/**
 * Supplies LogEntriesApi with no caching. Every get() goes back to AppModule, so sharing depends
 * on the module.
 */
public final class AppModule_ProvideLogEntriesApiFactory implements Factory<LogEntriesApi> {
  private final AppModule module;

  public AppModule_ProvideLogEntriesApiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LogEntriesApi get() {
    return provideInstance(module);
  }

  public static LogEntriesApi provideInstance(AppModule module) {
    return proxyProvideLogEntriesApi(module);
  }

  public static AppModule_ProvideLogEntriesApiFactory create(AppModule module) {
    return new AppModule_ProvideLogEntriesApiFactory(module);
  }

  public static LogEntriesApi proxyProvideLogEntriesApi(AppModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideLogEntriesApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
