/*
 * A Dagger factory for LogEntriesApi that depends only on the AppModule. Each get call runs the
 * module's provideLogEntriesApi again. checkNotNullFromProvides rejects a null result with an
 * exception rather than returning it.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mag14ic.soluti82ons.fo95regrou76ndmenu.log.logentries.LogEntriesApi;

public final class AppModule_ProvideLogEntriesApiFactory implements Factory<LogEntriesApi> {
  private final AppModule module;

  public AppModule_ProvideLogEntriesApiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LogEntriesApi get() {
    return provideLogEntriesApi(module);
  }

  public static AppModule_ProvideLogEntriesApiFactory create(AppModule module) {
    return new AppModule_ProvideLogEntriesApiFactory(module);
  }

  public static LogEntriesApi provideLogEntriesApi(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogEntriesApi());
  }
}
