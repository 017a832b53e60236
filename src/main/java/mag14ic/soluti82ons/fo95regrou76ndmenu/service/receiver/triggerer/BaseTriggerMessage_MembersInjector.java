/*
 * Fills both the inherited fields and the class's own fields of an already built
 * BaseTriggerMessage from twelve stored providers. It does not hand work to a
 * WorkerTemplate_MembersInjector object. Instead it keeps its own copies of the nine base
 * providers and calls that class's static setters directly, which works because those setters take
 * a WorkerTemplate. A caller makes the injector once through create and then calls injectMembers
 * on each instance, and each call pulls one value from every provider.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer;

import dagger.MembersInjector;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.ad.domain.constraint.AdNumberConstraint;
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.TrackerWrapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.constraint.AppInBackgroundConstraint;
import mag14ic.soluti82ons.fo95regrou76ndmenu.constraint.ReferrerConstraint;
import mag14ic.soluti82ons.fo95regrou76ndmenu.internet.domain.constraint.InternetConnectionConstraint;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.ShowPushAttemptUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.ShowPushDeclinedUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.unlock.IPushRepository;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.data.mapper.MessageConfigToBigNotificationDataMapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.validator.BigNotificationDataValidator;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.presentation.BigNotificationDisplayHelper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.base.WorkerTemplate_MembersInjector;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.TemplateDecoder;

/**
 * Fills a BaseTriggerMessage: first the nine WorkerTemplate fields through
 * WorkerTemplate_MembersInjector's static methods, then its own three. A new injected field on
 * WorkerTemplate needs a provider here as well, or subclass instances leave it null.
 */
public final class BaseTriggerMessage_MembersInjector implements MembersInjector<BaseTriggerMessage> {
  /**
   * These nine fields copy the providers held by WorkerTemplate_MembersInjector rather than
   * sharing them. Both injectors must therefore be built from the same bindings for base and
   * subclass instances to get matching dependencies.
   */
  private final Provider<TemplateDecoder> decoderProvider;

  private final Provider<AppInBackgroundConstraint> backgroundConstraintProvider;

  private final Provider<BigNotificationDisplayHelper> bigNotificationDisplayHelperProvider;

  private final Provider<ReferrerConstraint> referrerConstraintProvider;

  private final Provider<BigNotificationDataValidator> bigNotificationValidatorProvider;

  private final Provider<MessageConfigToBigNotificationDataMapper> messageConfigMapperProvider;

  private final Provider<InternetConnectionConstraint> internetConnectionConstraintProvider;

  private final Provider<AdNumberConstraint> adNumberConstraintProvider;

  private final Provider<IPushRepository> pushRepoProvider;

  /**
   * This provider and the two after it serve only the fields declared on BaseTriggerMessage.
   * WorkerTemplate_MembersInjector never uses them.
   */
  private final Provider<ShowPushAttemptUseCase> showPushAttemptUseCaseProvider;

  private final Provider<ShowPushDeclinedUseCase> showPushDeclinedUseCaseProvider;

  private final Provider<TrackerWrapper> trackerWrapperProvider;

  /**
   * The first nine parameters follow the same order as WorkerTemplate_MembersInjector. The three
   * subclass providers come last.
   */
  public BaseTriggerMessage_MembersInjector(Provider<TemplateDecoder> decoderProvider,
      Provider<AppInBackgroundConstraint> backgroundConstraintProvider,
      Provider<BigNotificationDisplayHelper> bigNotificationDisplayHelperProvider,
      Provider<ReferrerConstraint> referrerConstraintProvider,
      Provider<BigNotificationDataValidator> bigNotificationValidatorProvider,
      Provider<MessageConfigToBigNotificationDataMapper> messageConfigMapperProvider,
      Provider<InternetConnectionConstraint> internetConnectionConstraintProvider,
      Provider<AdNumberConstraint> adNumberConstraintProvider,
      Provider<IPushRepository> pushRepoProvider,
      Provider<ShowPushAttemptUseCase> showPushAttemptUseCaseProvider,
      Provider<ShowPushDeclinedUseCase> showPushDeclinedUseCaseProvider,
      Provider<TrackerWrapper> trackerWrapperProvider) {
    // The providers are only stored here, and none is called until injectMembers runs. A null
    // provider is not noticed until then, when get() on it throws.
    this.decoderProvider = decoderProvider;
    this.backgroundConstraintProvider = backgroundConstraintProvider;
    this.bigNotificationDisplayHelperProvider = bigNotificationDisplayHelperProvider;
    this.referrerConstraintProvider = referrerConstraintProvider;
    this.bigNotificationValidatorProvider = bigNotificationValidatorProvider;
    this.messageConfigMapperProvider = messageConfigMapperProvider;
    this.internetConnectionConstraintProvider = internetConnectionConstraintProvider;
    this.adNumberConstraintProvider = adNumberConstraintProvider;
    this.pushRepoProvider = pushRepoProvider;
    // The subclass providers are stored after the base ones, in the same order as the parameters.
    this.showPushAttemptUseCaseProvider = showPushAttemptUseCaseProvider;
    this.showPushDeclinedUseCaseProvider = showPushDeclinedUseCaseProvider;
    this.trackerWrapperProvider = trackerWrapperProvider;
  }

  /**
   * The parameters follow the constructor order exactly. Since all twelve types are different,
   * passing any two in the wrong order fails to compile.
   */
  public static MembersInjector<BaseTriggerMessage> create(
      Provider<TemplateDecoder> decoderProvider,
      Provider<AppInBackgroundConstraint> backgroundConstraintProvider,
      Provider<BigNotificationDisplayHelper> bigNotificationDisplayHelperProvider,
      Provider<ReferrerConstraint> referrerConstraintProvider,
      Provider<BigNotificationDataValidator> bigNotificationValidatorProvider,
      Provider<MessageConfigToBigNotificationDataMapper> messageConfigMapperProvider,
      Provider<InternetConnectionConstraint> internetConnectionConstraintProvider,
      Provider<AdNumberConstraint> adNumberConstraintProvider,
      Provider<IPushRepository> pushRepoProvider,
      Provider<ShowPushAttemptUseCase> showPushAttemptUseCaseProvider,
      Provider<ShowPushDeclinedUseCase> showPushDeclinedUseCaseProvider,
      Provider<TrackerWrapper> trackerWrapperProvider) {
    // Only forwards its arguments. No provider is resolved while the injector is being created.
    return new BaseTriggerMessage_MembersInjector(decoderProvider, backgroundConstraintProvider, bigNotificationDisplayHelperProvider, referrerConstraintProvider, bigNotificationValidatorProvider, messageConfigMapperProvider, internetConnectionConstraintProvider, adNumberConstraintProvider, pushRepoProvider, showPushAttemptUseCaseProvider, showPushDeclinedUseCaseProvider, trackerWrapperProvider);
  }

  /**
   * Inherited fields are assigned before the subclass fields. A provider that throws stops the
   * sequence, so every field after it stays null.
   */
  @Override
  public void injectMembers(BaseTriggerMessage instance) {
    // Each value from get() goes straight into a setter without a null check, so a provider that
    // returns null leaves that field null.
    WorkerTemplate_MembersInjector.injectDecoder(instance, decoderProvider.get());
    WorkerTemplate_MembersInjector.injectBackgroundConstraint(instance, backgroundConstraintProvider.get());
    WorkerTemplate_MembersInjector.injectBigNotificationDisplayHelper(instance, bigNotificationDisplayHelperProvider.get());
    WorkerTemplate_MembersInjector.injectReferrerConstraint(instance, referrerConstraintProvider.get());
    WorkerTemplate_MembersInjector.injectBigNotificationValidator(instance, bigNotificationValidatorProvider.get());
    WorkerTemplate_MembersInjector.injectMessageConfigMapper(instance, messageConfigMapperProvider.get());
    WorkerTemplate_MembersInjector.injectInternetConnectionConstraint(instance, internetConnectionConstraintProvider.get());
    // Like the other calls here, this writes the inherited field through
    // WorkerTemplate_MembersInjector, so a change to that setter's signature breaks this line.
    WorkerTemplate_MembersInjector.injectAdNumberConstraint(instance, adNumberConstraintProvider.get());
    // Uses the same qualified IPushRepository binding as WorkerTemplate's injector, so
    // pushRepoProvider must come from that binding.
    WorkerTemplate_MembersInjector.injectPushRepo(instance, pushRepoProvider.get());
    // The subclass fields are set only after all nine inherited setters have run, so a failure
    // among the base providers leaves all three of these unset.
    injectShowPushAttemptUseCase(instance, showPushAttemptUseCaseProvider.get());
    injectShowPushDeclinedUseCase(instance, showPushDeclinedUseCaseProvider.get());
    // trackerWrapper is the last field written, and its provider is asked only when the other
    // eleven have returned.
    injectTrackerWrapper(instance, trackerWrapperProvider.get());
  }

  /**
   * Direct field write, so showPushAttemptUseCase, showPushDeclinedUseCase and trackerWrapper must
   * not be private.
   */
  public static void injectShowPushAttemptUseCase(BaseTriggerMessage instance,
      ShowPushAttemptUseCase showPushAttemptUseCase) {
    // This is a plain assignment that replaces any earlier value, so calling injectMembers twice
    // leaves the second round of values in place.
    instance.showPushAttemptUseCase = showPushAttemptUseCase;
  }

  /**
   * Same pattern as the setter above: no check on the argument, which is stored even when null.
   */
  public static void injectShowPushDeclinedUseCase(BaseTriggerMessage instance,
      ShowPushDeclinedUseCase showPushDeclinedUseCase) {
    instance.showPushDeclinedUseCase = showPushDeclinedUseCase;
  }

  /**
   * This is a plain assignment with no null check, and a later call overwrites the stored value.
   */
  public static void injectTrackerWrapper(BaseTriggerMessage instance,
      TrackerWrapper trackerWrapper) {
    instance.trackerWrapper = trackerWrapper;
  }
}
