/*
 * A Dagger factory that hands out the SecureRandom made by AppModule. Because get calls the module
 * method every time, whether callers share one generator depends on what that method returns. A
 * null result is rejected with an exception.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.SecureRandom;

public final class AppModule_ProvideSecureRandomFactory implements Factory<SecureRandom> {
  private final AppModule module;

  public AppModule_ProvideSecureRandomFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SecureRandom get() {
    return provideSecureRandom(module);
  }

  public static AppModule_ProvideSecureRandomFactory create(AppModule module) {
    return new AppModule_ProvideSecureRandomFactory(module);
  }

  public static SecureRandom provideSecureRandom(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecureRandom());
  }
}
