/*
 * Fills every injected member of a WorkerUninstall in one pass. First it sets nine WorkerTemplate
 * members through WorkerTemplate_MembersInjector's static setters, then three BaseTriggerMessage
 * members through BaseTriggerMessage_MembersInjector's setters, then the five members
 * WorkerInstall declares, through setters written here for the subclass type. Each of the
 * seventeen providers is asked for one value per injectMembers call. Any member that is not set
 * here stays unset and throws on its first read, because all of these fields are lateinit in the
 * Kotlin classes shown.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.pack.delete;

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
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.mapper.MessageStyleMapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.mapper.MessageConfigMapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.pack.GetPackTemplateUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.pack.GetPackTriggerUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.pack.PackTemplateShownUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.data.mapper.MessageConfigToBigNotificationDataMapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.validator.BigNotificationDataValidator;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.presentation.BigNotificationDisplayHelper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.base.WorkerTemplate_MembersInjector;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.BaseTriggerMessage_MembersInjector;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.TemplateDecoder;

/**
 * Suppresses every compiler warning for this class.
 */
@SuppressWarnings("all")
public final class WorkerUninstall_MembersInjector implements MembersInjector<WorkerUninstall> {
  /**
   * The template decoder. WorkerInstall.addAppNameDecoder adds the {appName} replacement to the
   * instance that is set from this provider.
   */
  private final Provider<TemplateDecoder> decoderProvider;

  private final Provider<AppInBackgroundConstraint> backgroundConstraintProvider;

  /**
   * Several providers that follow have no effect on code shown here; they fill WorkerTemplate
   * members for its own steps.
   */
  private final Provider<BigNotificationDisplayHelper> bigNotificationDisplayHelperProvider;

  private final Provider<ReferrerConstraint> referrerConstraintProvider;

  private final Provider<BigNotificationDataValidator> bigNotificationValidatorProvider;

  /**
   * Its type is MessageConfigToBigNotificationDataMapper. The MessageConfigMapper that
   * WorkerInstall uses to map template and trigger comes from paramsMapperProvider instead.
   */
  private final Provider<MessageConfigToBigNotificationDataMapper> messageConfigMapperProvider;

  private final Provider<InternetConnectionConstraint> internetConnectionConstraintProvider;

  private final Provider<AdNumberConstraint> adNumberConstraintProvider;

  private final Provider<IPushRepository> pushRepoProvider;

  /**
   * These are the same three reporting members that WorkerAppState_MembersInjector fills, and they
   * are set through the same static setters.
   */
  private final Provider<ShowPushAttemptUseCase> showPushAttemptUseCaseProvider;

  private final Provider<ShowPushDeclinedUseCase> showPushDeclinedUseCaseProvider;

  private final Provider<TrackerWrapper> trackerWrapperProvider;

  /**
   * The providers from this one onward feed fields that WorkerInstall declares. The setters below
   * take a WorkerUninstall and reach those fields through the subclass.
   */
  private final Provider<PackTemplateShownUseCase> packTemplateShownUseCaseProvider;

  private final Provider<GetPackTriggerUseCase> getPackTriggerUseCaseProvider;

  private final Provider<MessageConfigMapper> paramsMapperProvider;

  private final Provider<GetPackTemplateUseCase> getPackTemplateUseCaseProvider;

  private final Provider<MessageStyleMapper> messageStyleMapperProvider;

  /**
   * Seventeen providers in a fixed order: template members, then base trigger members, then
   * install members. Each type appears only once in the list, so a misplaced argument fails to
   * compile.
   */
  public WorkerUninstall_MembersInjector(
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
      Provider<TrackerWrapper> trackerWrapperProvider,
      Provider<PackTemplateShownUseCase> packTemplateShownUseCaseProvider,
      Provider<GetPackTriggerUseCase> getPackTriggerUseCaseProvider,
      Provider<MessageConfigMapper> paramsMapperProvider,
      Provider<GetPackTemplateUseCase> getPackTemplateUseCaseProvider,
      Provider<MessageStyleMapper> messageStyleMapperProvider) {
    // The constructor only stores the providers. No member value is created until injectMembers
    // runs.
    this.decoderProvider = decoderProvider;
    this.backgroundConstraintProvider = backgroundConstraintProvider;
    this.bigNotificationDisplayHelperProvider = bigNotificationDisplayHelperProvider;
    this.referrerConstraintProvider = referrerConstraintProvider;
    this.bigNotificationValidatorProvider = bigNotificationValidatorProvider;
    this.messageConfigMapperProvider = messageConfigMapperProvider;
    this.internetConnectionConstraintProvider = internetConnectionConstraintProvider;
    this.adNumberConstraintProvider = adNumberConstraintProvider;
    this.pushRepoProvider = pushRepoProvider;
    this.showPushAttemptUseCaseProvider = showPushAttemptUseCaseProvider;
    this.showPushDeclinedUseCaseProvider = showPushDeclinedUseCaseProvider;
    this.trackerWrapperProvider = trackerWrapperProvider;
    this.packTemplateShownUseCaseProvider = packTemplateShownUseCaseProvider;
    this.getPackTriggerUseCaseProvider = getPackTriggerUseCaseProvider;
    this.paramsMapperProvider = paramsMapperProvider;
    this.getPackTemplateUseCaseProvider = getPackTemplateUseCaseProvider;
    this.messageStyleMapperProvider = messageStyleMapperProvider;
  }

  /**
   * A static factory with the same arguments and order as the constructor. It returns the object
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<WorkerUninstall> create(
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
      Provider<TrackerWrapper> trackerWrapperProvider,
      Provider<PackTemplateShownUseCase> packTemplateShownUseCaseProvider,
      Provider<GetPackTriggerUseCase> getPackTriggerUseCaseProvider,
      Provider<MessageConfigMapper> paramsMapperProvider,
      Provider<GetPackTemplateUseCase> getPackTemplateUseCaseProvider,
      Provider<MessageStyleMapper> messageStyleMapperProvider) {
    // Passes the providers straight through, in the constructor's order, without changing them.
    return new WorkerUninstall_MembersInjector(decoderProvider, backgroundConstraintProvider, bigNotificationDisplayHelperProvider, referrerConstraintProvider, bigNotificationValidatorProvider, messageConfigMapperProvider, internetConnectionConstraintProvider, adNumberConstraintProvider, pushRepoProvider, showPushAttemptUseCaseProvider, showPushDeclinedUseCaseProvider, trackerWrapperProvider, packTemplateShownUseCaseProvider, getPackTriggerUseCaseProvider, paramsMapperProvider, getPackTemplateUseCaseProvider, messageStyleMapperProvider);
  }

  @Override
  public void injectMembers(WorkerUninstall instance) {
    // None of these setters reads a member, so their order here does not matter. What matters is
    // that WorkerUninstall.inject() calls addAppNameDecoder only after this injection has set the
    // decoder.
    WorkerTemplate_MembersInjector.injectDecoder(instance, decoderProvider.get());
    WorkerTemplate_MembersInjector.injectBackgroundConstraint(instance, backgroundConstraintProvider.get());
    WorkerTemplate_MembersInjector.injectBigNotificationDisplayHelper(instance, bigNotificationDisplayHelperProvider.get());
    WorkerTemplate_MembersInjector.injectReferrerConstraint(instance, referrerConstraintProvider.get());
    WorkerTemplate_MembersInjector.injectBigNotificationValidator(instance, bigNotificationValidatorProvider.get());
    WorkerTemplate_MembersInjector.injectMessageConfigMapper(instance, messageConfigMapperProvider.get());
    WorkerTemplate_MembersInjector.injectInternetConnectionConstraint(instance, internetConnectionConstraintProvider.get());
    // The WorkerTemplate members end with this line and the next one; all nine are set before any
    // BaseTriggerMessage member.
    WorkerTemplate_MembersInjector.injectAdNumberConstraint(instance, adNumberConstraintProvider.get());
    WorkerTemplate_MembersInjector.injectPushRepo(instance, pushRepoProvider.get());
    // Sets the reporting members that BaseTriggerMessage's onShowAttempt, onShowDeclined and
    // onShowSucceeded hooks read.
    BaseTriggerMessage_MembersInjector.injectShowPushAttemptUseCase(instance, showPushAttemptUseCaseProvider.get());
    BaseTriggerMessage_MembersInjector.injectShowPushDeclinedUseCase(instance, showPushDeclinedUseCaseProvider.get());
    BaseTriggerMessage_MembersInjector.injectTrackerWrapper(instance, trackerWrapperProvider.get());
    // These five members are used by provideMagicPushParams, provideMagicPushMessageStyle and
    // onMessageShowed. With eventType "package_removed", those methods look up removal triggers
    // and templates.
    injectPackTemplateShownUseCase(instance, packTemplateShownUseCaseProvider.get());
    injectGetPackTriggerUseCase(instance, getPackTriggerUseCaseProvider.get());
    injectParamsMapper(instance, paramsMapperProvider.get());
    injectGetPackTemplateUseCase(instance, getPackTemplateUseCaseProvider.get());
    injectMessageStyleMapper(instance, messageStyleMapperProvider.get());
  }

  /**
   * Writes the inherited field directly through the WorkerUninstall reference. This injector has
   * its own copies of these setters and calls no WorkerInstall setter.
   */
  public static void injectPackTemplateShownUseCase(WorkerUninstall instance,
      PackTemplateShownUseCase packTemplateShownUseCase) {
    instance.packTemplateShownUseCase = packTemplateShownUseCase;
  }

  public static void injectGetPackTriggerUseCase(WorkerUninstall instance,
      GetPackTriggerUseCase getPackTriggerUseCase) {
    // provideMagicPushParams reads this use case first, and a null result there ends the lookup
    // before the template is fetched.
    instance.getPackTriggerUseCase = getPackTriggerUseCase;
  }

  public static void injectParamsMapper(WorkerUninstall instance,
      MessageConfigMapper paramsMapper) {
    // This is the mapper that provideMagicPushParams calls with the template and the trigger to
    // build the message config.
    instance.paramsMapper = paramsMapper;
  }

  public static void injectGetPackTemplateUseCase(WorkerUninstall instance,
      GetPackTemplateUseCase getPackTemplateUseCase) {
    // The same use case is called twice during one show: once for the config and once more for the
    // style.
    instance.getPackTemplateUseCase = getPackTemplateUseCase;
  }

  public static void injectMessageStyleMapper(WorkerUninstall instance,
      MessageStyleMapper messageStyleMapper) {
    // Used only by provideMagicPushMessageStyle, which maps the template on its own instead of
    // taking the style from params.
    instance.messageStyleMapper = messageStyleMapper;
  }
}
