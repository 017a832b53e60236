/*
 * A Dagger factory that supplies a KeyguardManager built by AppModule, asking the context provider
 * for a Context on every get call. The static provideKeyguardManager lets callers skip the factory
 * object, and checkNotNullFromProvides turns a null from the module into an exception.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.app.di;

import android.app.KeyguardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideKeyguardManagerFactory implements Factory<KeyguardManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideKeyguardManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here, so every get call runs the module method again.
   */
  @Override
  public KeyguardManager get() {
    return provideKeyguardManager(module, contextProvider.get());
  }

  public static AppModule_ProvideKeyguardManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideKeyguardManagerFactory(module, contextProvider);
  }

  public static KeyguardManager provideKeyguardManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideKeyguardManager(context));
  }
}
