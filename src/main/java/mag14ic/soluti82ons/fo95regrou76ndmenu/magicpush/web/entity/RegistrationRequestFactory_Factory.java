/*
 * Builds RegistrationRequestFactory objects through Dagger's Factory interface. The instance keeps
 * one Provider for a Context and one for a GetAndroidIdUseCase. Each get() takes one value from
 * each provider and passes both to the constructor through newInstance. create() and the public
 * constructor both just capture the two providers.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base.GetAndroidIdUseCase;

public final class RegistrationRequestFactory_Factory implements Factory<RegistrationRequestFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<GetAndroidIdUseCase> getAndroidIdUseCaseProvider;

  public RegistrationRequestFactory_Factory(Provider<Context> contextProvider,
      Provider<GetAndroidIdUseCase> getAndroidIdUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getAndroidIdUseCaseProvider = getAndroidIdUseCaseProvider;
  }

  @Override
  public RegistrationRequestFactory get() {
    // Every call constructs a new RegistrationRequestFactory. Whether the Context and use case are
    // shared between calls depends on the providers supplied, because this class caches nothing.
    return newInstance(contextProvider.get(), getAndroidIdUseCaseProvider.get());
  }

  public static RegistrationRequestFactory_Factory create(Provider<Context> contextProvider,
      Provider<GetAndroidIdUseCase> getAndroidIdUseCaseProvider) {
    return new RegistrationRequestFactory_Factory(contextProvider, getAndroidIdUseCaseProvider);
  }

  public static RegistrationRequestFactory newInstance(Context context,
      GetAndroidIdUseCase getAndroidIdUseCase) {
    return new RegistrationRequestFactory(context, getAndroidIdUseCase);
  }
}
