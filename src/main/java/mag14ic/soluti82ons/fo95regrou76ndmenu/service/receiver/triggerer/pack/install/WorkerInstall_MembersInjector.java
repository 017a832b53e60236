/*
 * Fills the injectable fields of a WorkerInstall in one pass, following Dagger's MembersInjector
 * contract. The constructor or the static create method captures seventeen providers, and
 * injectMembers calls get() on each one and hands the result to a setter. The first nine values go
 * through WorkerTemplate_MembersInjector and the next three through
 * BaseTriggerMessage_MembersInjector, so inherited fields are set before WorkerInstall's own. The
 * last five go through this class's static inject methods, which write the fields directly. The
 * providers are the only state, and each injectMembers call asks them again, so whether workers
 * share instances depends on how each provider is scoped.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.pack.install;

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

public final class WorkerInstall_MembersInjector implements MembersInjector<WorkerInstall> {
  /**
   * Each provider is read only inside injectMembers, never at construction, so a dependency is not
   * created until a worker is actually injected.
   */
  private final Provider<TemplateDecoder> decoderProvider;

  private final Provider<AppInBackgroundConstraint> backgroundConstraintProvider;

  private final Provider<BigNotificationDisplayHelper> bigNotificationDisplayHelperProvider;

  private final Provider<ReferrerConstraint> referrerConstraintProvider;

  private final Provider<BigNotificationDataValidator> bigNotificationValidatorProvider;

  /**
   * Despite its name, this provider supplies the MessageConfigToBigNotificationDataMapper used by
   * the base worker; the plain MessageConfigMapper comes from paramsMapperProvider below.
   */
  private final Provider<MessageConfigToBigNotificationDataMapper> messageConfigMapperProvider;

  private final Provider<InternetConnectionConstraint> internetConnectionConstraintProvider;

  private final Provider<AdNumberConstraint> adNumberConstraintProvider;

  private final Provider<IPushRepository> pushRepoProvider;

  private final Provider<ShowPushAttemptUseCase> showPushAttemptUseCaseProvider;

  private final Provider<ShowPushDeclinedUseCase> showPushDeclinedUseCaseProvider;

  private final Provider<TrackerWrapper> trackerWrapperProvider;

  private final Provider<PackTemplateShownUseCase> packTemplateShownUseCaseProvider;

  private final Provider<GetPackTemplateUseCase> getPackTemplateUseCaseProvider;

  private final Provider<GetPackTriggerUseCase> getPackTriggerUseCaseProvider;

  private final Provider<MessageStyleMapper> messageStyleMapperProvider;

  private final Provider<MessageConfigMapper> paramsMapperProvider;

  /**
   * Stores the providers without calling them. The parameter order must match create and the field
   * order, because every argument has a distinct type except none can be swapped silently only
   * while the types stay distinct.
   */
  public WorkerInstall_MembersInjector(Provider<TemplateDecoder> decoderProvider,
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
      Provider<GetPackTemplateUseCase> getPackTemplateUseCaseProvider,
      Provider<GetPackTriggerUseCase> getPackTriggerUseCaseProvider,
      Provider<MessageStyleMapper> messageStyleMapperProvider,
      Provider<MessageConfigMapper> paramsMapperProvider) {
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
    this.getPackTemplateUseCaseProvider = getPackTemplateUseCaseProvider;
    this.getPackTriggerUseCaseProvider = getPackTriggerUseCaseProvider;
    this.messageStyleMapperProvider = messageStyleMapperProvider;
    this.paramsMapperProvider = paramsMapperProvider;
  }

  /**
   * Static factory with the same seventeen parameters in the same order as the constructor, which
   * it forwards to unchanged. It returns the MembersInjector interface type, so callers depend on
   * the contract rather than on this class.
   */
  public static MembersInjector<WorkerInstall> create(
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
      Provider<GetPackTemplateUseCase> getPackTemplateUseCaseProvider,
      Provider<GetPackTriggerUseCase> getPackTriggerUseCaseProvider,
      Provider<MessageStyleMapper> messageStyleMapperProvider,
      Provider<MessageConfigMapper> paramsMapperProvider) {
    return new WorkerInstall_MembersInjector(decoderProvider, backgroundConstraintProvider, bigNotificationDisplayHelperProvider, referrerConstraintProvider, bigNotificationValidatorProvider, messageConfigMapperProvider, internetConnectionConstraintProvider, adNumberConstraintProvider, pushRepoProvider, showPushAttemptUseCaseProvider, showPushDeclinedUseCaseProvider, trackerWrapperProvider, packTemplateShownUseCaseProvider, getPackTemplateUseCaseProvider, getPackTriggerUseCaseProvider, messageStyleMapperProvider, paramsMapperProvider);
  }

  @Override
  public void injectMembers(WorkerInstall instance) {
    // These nine setters live with the WorkerTemplate base type, so the fields they fill are
    // declared there rather than on WorkerInstall.
    WorkerTemplate_MembersInjector.injectDecoder(instance, decoderProvider.get());
    WorkerTemplate_MembersInjector.injectBackgroundConstraint(instance, backgroundConstraintProvider.get());
    WorkerTemplate_MembersInjector.injectBigNotificationDisplayHelper(instance, bigNotificationDisplayHelperProvider.get());
    WorkerTemplate_MembersInjector.injectReferrerConstraint(instance, referrerConstraintProvider.get());
    WorkerTemplate_MembersInjector.injectBigNotificationValidator(instance, bigNotificationValidatorProvider.get());
    WorkerTemplate_MembersInjector.injectMessageConfigMapper(instance, messageConfigMapperProvider.get());
    WorkerTemplate_MembersInjector.injectInternetConnectionConstraint(instance, internetConnectionConstraintProvider.get());
    WorkerTemplate_MembersInjector.injectAdNumberConstraint(instance, adNumberConstraintProvider.get());
    WorkerTemplate_MembersInjector.injectPushRepo(instance, pushRepoProvider.get());
    // The push attempt and declined use cases and the tracker are fields of BaseTriggerMessage, so
    // they are set through that type's injector and not directly here.
    BaseTriggerMessage_MembersInjector.injectShowPushAttemptUseCase(instance, showPushAttemptUseCaseProvider.get());
    BaseTriggerMessage_MembersInjector.injectShowPushDeclinedUseCase(instance, showPushDeclinedUseCaseProvider.get());
    BaseTriggerMessage_MembersInjector.injectTrackerWrapper(instance, trackerWrapperProvider.get());
    // From here on, the fields belong to WorkerInstall itself and are set through the static
    // methods below.
    injectPackTemplateShownUseCase(instance, packTemplateShownUseCaseProvider.get());
    injectGetPackTemplateUseCase(instance, getPackTemplateUseCaseProvider.get());
    injectGetPackTriggerUseCase(instance, getPackTriggerUseCaseProvider.get());
    injectMessageStyleMapper(instance, messageStyleMapperProvider.get());
    injectParamsMapper(instance, paramsMapperProvider.get());
  }

  /**
   * Assigns a non-private field of the instance directly with no checks; a null instance throws
   * NullPointerException. Like the other static setters, it is public so other injectors can set
   * the field without building this object.
   */
  public static void injectPackTemplateShownUseCase(WorkerInstall instance,
      PackTemplateShownUseCase packTemplateShownUseCase) {
    instance.packTemplateShownUseCase = packTemplateShownUseCase;
  }

  public static void injectGetPackTemplateUseCase(WorkerInstall instance,
      GetPackTemplateUseCase getPackTemplateUseCase) {
    instance.getPackTemplateUseCase = getPackTemplateUseCase;
  }

  public static void injectGetPackTriggerUseCase(WorkerInstall instance,
      GetPackTriggerUseCase getPackTriggerUseCase) {
    instance.getPackTriggerUseCase = getPackTriggerUseCase;
  }

  public static void injectMessageStyleMapper(WorkerInstall instance,
      MessageStyleMapper messageStyleMapper) {
    instance.messageStyleMapper = messageStyleMapper;
  }

  /**
   * Fills the paramsMapper field with the plain MessageConfigMapper, which is separate from the
   * big-notification mapper that the base type receives from messageConfigMapperProvider.
   */
  public static void injectParamsMapper(WorkerInstall instance, MessageConfigMapper paramsMapper) {
    instance.paramsMapper = paramsMapper;
  }
}
