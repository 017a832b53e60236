/*
 * Fills an already built WorkerTemplate from nine stored javax.inject Providers, one per field. A
 * caller makes the injector once, with the constructor or create, and then calls injectMembers on
 * each instance. Each injectMembers call asks every provider for one value and passes it to a
 * matching static setter. Those static setters are the only code that writes the fields.
 * BaseTriggerMessage_MembersInjector calls them directly, so the name and parameter list of each
 * setter serve both injectors.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.ad.domain.constraint.AdNumberConstraint;
import mag14ic.soluti82ons.fo95regrou76ndmenu.constraint.AppInBackgroundConstraint;
import mag14ic.soluti82ons.fo95regrou76ndmenu.constraint.ReferrerConstraint;
import mag14ic.soluti82ons.fo95regrou76ndmenu.internet.di.WaitForInternetConnectionFeature;
import mag14ic.soluti82ons.fo95regrou76ndmenu.internet.domain.constraint.InternetConnectionConstraint;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.unlock.IPushRepository;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.data.mapper.MessageConfigToBigNotificationDataMapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.validator.BigNotificationDataValidator;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.presentation.BigNotificationDisplayHelper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.TemplateDecoder;

/**
 * Fills the nine dependency fields of a WorkerTemplate. Its static inject methods are also called
 * by BaseTriggerMessage_MembersInjector for the inherited fields, so renaming or removing one
 * breaks that injector too.
 */
public final class WorkerTemplate_MembersInjector implements MembersInjector<WorkerTemplate> {
  /**
   * Each provider field is final and is set once in the constructor. The injector holds no other
   * state, so one injector can fill any number of WorkerTemplate instances, one after another.
   */
  private final Provider<TemplateDecoder> decoderProvider;

  private final Provider<AppInBackgroundConstraint> backgroundConstraintProvider;

  private final Provider<BigNotificationDisplayHelper> bigNotificationDisplayHelperProvider;

  private final Provider<ReferrerConstraint> referrerConstraintProvider;

  private final Provider<BigNotificationDataValidator> bigNotificationValidatorProvider;

  private final Provider<MessageConfigToBigNotificationDataMapper> messageConfigMapperProvider;

  private final Provider<InternetConnectionConstraint> internetConnectionConstraintProvider;

  private final Provider<AdNumberConstraint> adNumberConstraintProvider;

  /**
   * Holds whichever IPushRepository provider the caller passed in. Nothing in this class checks
   * that it comes from the qualified binding that injectPushRepo is marked with.
   */
  private final Provider<IPushRepository> pushRepoProvider;

  /**
   * Providers are stored, not resolved. No get() happens until injectMembers, so creating the
   * injector creates no dependencies.
   */
  public WorkerTemplate_MembersInjector(Provider<TemplateDecoder> decoderProvider,
      Provider<AppInBackgroundConstraint> backgroundConstraintProvider,
      Provider<BigNotificationDisplayHelper> bigNotificationDisplayHelperProvider,
      Provider<ReferrerConstraint> referrerConstraintProvider,
      Provider<BigNotificationDataValidator> bigNotificationValidatorProvider,
      Provider<MessageConfigToBigNotificationDataMapper> messageConfigMapperProvider,
      Provider<InternetConnectionConstraint> internetConnectionConstraintProvider,
      Provider<AdNumberConstraint> adNumberConstraintProvider,
      Provider<IPushRepository> pushRepoProvider) {
    // None of the providers is checked for null here. A null provider is stored as given and only
    // fails with a NullPointerException when injectMembers calls get() on it.
    this.decoderProvider = decoderProvider;
    this.backgroundConstraintProvider = backgroundConstraintProvider;
    this.bigNotificationDisplayHelperProvider = bigNotificationDisplayHelperProvider;
    this.referrerConstraintProvider = referrerConstraintProvider;
    this.bigNotificationValidatorProvider = bigNotificationValidatorProvider;
    this.messageConfigMapperProvider = messageConfigMapperProvider;
    this.internetConnectionConstraintProvider = internetConnectionConstraintProvider;
    this.adNumberConstraintProvider = adNumberConstraintProvider;
    this.pushRepoProvider = pushRepoProvider;
  }

  /**
   * Takes the same providers in the same order as the constructor and only forwards them.
   */
  public static MembersInjector<WorkerTemplate> create(
      Provider<TemplateDecoder> decoderProvider,
      Provider<AppInBackgroundConstraint> backgroundConstraintProvider,
      Provider<BigNotificationDisplayHelper> bigNotificationDisplayHelperProvider,
      Provider<ReferrerConstraint> referrerConstraintProvider,
      Provider<BigNotificationDataValidator> bigNotificationValidatorProvider,
      Provider<MessageConfigToBigNotificationDataMapper> messageConfigMapperProvider,
      Provider<InternetConnectionConstraint> internetConnectionConstraintProvider,
      Provider<AdNumberConstraint> adNumberConstraintProvider,
      Provider<IPushRepository> pushRepoProvider) {
    // The return type is the MembersInjector interface, so callers of create can reach only
    // injectMembers. The static setters stay reachable through the class name.
    return new WorkerTemplate_MembersInjector(decoderProvider, backgroundConstraintProvider, bigNotificationDisplayHelperProvider, referrerConstraintProvider, bigNotificationValidatorProvider, messageConfigMapperProvider, internetConnectionConstraintProvider, adNumberConstraintProvider, pushRepoProvider);
  }

  /**
   * Resolves each provider once per instance, in declaration order. If a provider throws, the
   * fields assigned before it keep their values and the ones after it stay unset.
   */
  @Override
  public void injectMembers(WorkerTemplate instance) {
    // The value from get() goes straight into the setter without a null check, so a provider that
    // returns null leaves that field null without any error.
    injectDecoder(instance, decoderProvider.get());
    injectBackgroundConstraint(instance, backgroundConstraintProvider.get());
    injectBigNotificationDisplayHelper(instance, bigNotificationDisplayHelperProvider.get());
    injectReferrerConstraint(instance, referrerConstraintProvider.get());
    injectBigNotificationValidator(instance, bigNotificationValidatorProvider.get());
    injectMessageConfigMapper(instance, messageConfigMapperProvider.get());
    injectInternetConnectionConstraint(instance, internetConnectionConstraintProvider.get());
    injectAdNumberConstraint(instance, adNumberConstraintProvider.get());
    // pushRepo is resolved last, so its provider is reached only after the other eight providers
    // have returned without throwing.
    injectPushRepo(instance, pushRepoProvider.get());
  }

  /**
   * Direct field write, so decoder and the other injected fields must stay non-private and
   * reachable from this package.
   */
  public static void injectDecoder(WorkerTemplate instance, TemplateDecoder decoder) {
    instance.decoder = decoder;
  }

  /**
   * This is a plain assignment that replaces any earlier value. If the setter is called twice on
   * one instance, the second value wins.
   */
  public static void injectBackgroundConstraint(WorkerTemplate instance,
      AppInBackgroundConstraint backgroundConstraint) {
    instance.backgroundConstraint = backgroundConstraint;
  }

  /**
   * The setters take a WorkerTemplate, so they accept any subclass instance.
   * BaseTriggerMessage_MembersInjector relies on this when it passes a BaseTriggerMessage to them.
   */
  public static void injectBigNotificationDisplayHelper(WorkerTemplate instance,
      BigNotificationDisplayHelper bigNotificationDisplayHelper) {
    instance.bigNotificationDisplayHelper = bigNotificationDisplayHelper;
  }

  public static void injectReferrerConstraint(WorkerTemplate instance,
      ReferrerConstraint referrerConstraint) {
    instance.referrerConstraint = referrerConstraint;
  }

  public static void injectBigNotificationValidator(WorkerTemplate instance,
      BigNotificationDataValidator bigNotificationValidator) {
    instance.bigNotificationValidator = bigNotificationValidator;
  }

  public static void injectMessageConfigMapper(WorkerTemplate instance,
      MessageConfigToBigNotificationDataMapper messageConfigMapper) {
    instance.messageConfigMapper = messageConfigMapper;
  }

  public static void injectInternetConnectionConstraint(WorkerTemplate instance,
      InternetConnectionConstraint internetConnectionConstraint) {
    // Like every setter here, this one does no validation, so a null argument is stored as given.
    instance.internetConnectionConstraint = internetConnectionConstraint;
  }

  public static void injectAdNumberConstraint(WorkerTemplate instance,
      AdNumberConstraint adNumberConstraint) {
    instance.adNumberConstraint = adNumberConstraint;
  }

  /**
   * The qualifier selects which IPushRepository binding fills pushRepo. Another binding of the
   * same type would not satisfy it, so the provider passed in must come from the qualified
   * binding.
   */
  @WaitForInternetConnectionFeature
  public static void injectPushRepo(WorkerTemplate instance, IPushRepository pushRepo) {
    // The assignment is the same as in the other setters. The qualifier on this method does not
    // take part in it.
    instance.pushRepo = pushRepo;
  }
}
