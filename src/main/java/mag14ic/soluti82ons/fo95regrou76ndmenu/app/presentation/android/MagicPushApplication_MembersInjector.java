/*
 * Fills three injected fields of MagicPushApplication from their providers: checkReferrer,
 * initializeFCM and getAndroidIdUseCase. injectMembers takes one value from each provider, in that
 * order, when it runs, and passes it to the matching static setter. The setters write the fields
 * directly, so the fields must be accessible from this package. They stay unset until
 * injectMembers is called on the instance.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.app.presentation.android;

import dagger.MembersInjector;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base.GetAndroidIdUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase.CheckReferrer;
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase.InitializeFCM;

public final class MagicPushApplication_MembersInjector implements MembersInjector<MagicPushApplication> {
  private final Provider<CheckReferrer> checkReferrerProvider;

  private final Provider<InitializeFCM> initializeFCMProvider;

  private final Provider<GetAndroidIdUseCase> getAndroidIdUseCaseProvider;

  /**
   * The constructor only stores the providers and asks none of them for a value, so building the
   * injector creates none of the dependencies.
   */
  public MagicPushApplication_MembersInjector(Provider<CheckReferrer> checkReferrerProvider,
      Provider<InitializeFCM> initializeFCMProvider,
      Provider<GetAndroidIdUseCase> getAndroidIdUseCaseProvider) {
    this.checkReferrerProvider = checkReferrerProvider;
    this.initializeFCMProvider = initializeFCMProvider;
    this.getAndroidIdUseCaseProvider = getAndroidIdUseCaseProvider;
  }

  public static MembersInjector<MagicPushApplication> create(
      Provider<CheckReferrer> checkReferrerProvider,
      Provider<InitializeFCM> initializeFCMProvider,
      Provider<GetAndroidIdUseCase> getAndroidIdUseCaseProvider) {
    return new MagicPushApplication_MembersInjector(checkReferrerProvider, initializeFCMProvider, getAndroidIdUseCaseProvider);
  }

  @Override
  public void injectMembers(MagicPushApplication instance) {
    injectCheckReferrer(instance, checkReferrerProvider.get());
    injectInitializeFCM(instance, initializeFCMProvider.get());
    injectGetAndroidIdUseCase(instance, getAndroidIdUseCaseProvider.get());
  }

  /**
   * The static setters also serve callers that already hold a value and want to assign a single
   * field without going through the providers.
   */
  public static void injectCheckReferrer(MagicPushApplication instance,
      CheckReferrer checkReferrer) {
    instance.checkReferrer = checkReferrer;
  }

  public static void injectInitializeFCM(MagicPushApplication instance,
      InitializeFCM initializeFCM) {
    instance.initializeFCM = initializeFCM;
  }

  public static void injectGetAndroidIdUseCase(MagicPushApplication instance,
      GetAndroidIdUseCase getAndroidIdUseCase) {
    instance.getAndroidIdUseCase = getAndroidIdUseCase;
  }
}
