package mag14ic.soluti82ons.fo95regrou76ndmenu.a4pp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

/**
 * Asks the module for the IO scope on every get(); the module makes a new one each time.
 */
public final class AppModule_ProvideCoroutineIOScopeFactory implements Factory<CoroutineScope> {
  private final AppModule module;

  public AppModule_ProvideCoroutineIOScopeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineIOScope(module);
  }

  public static AppModule_ProvideCoroutineIOScopeFactory create(AppModule module) {
    return new AppModule_ProvideCoroutineIOScopeFactory(module);
  }

  public static CoroutineScope provideCoroutineIOScope(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineIOScope());
  }
}
