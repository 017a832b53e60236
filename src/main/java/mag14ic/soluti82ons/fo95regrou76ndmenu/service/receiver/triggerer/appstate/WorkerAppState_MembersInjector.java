/*
 * Sets the three members that WorkerAppState inherits from BaseTriggerMessage, taking one value
 * from each stored provider. The constructor and create build the same object; create returns it
 * typed as the MembersInjector interface. These are the only members set for this type, and they
 * match the three @Inject fields that BaseTriggerMessage declares.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.appstate;

import dagger.MembersInjector;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.TrackerWrapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.ShowPushAttemptUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.ShowPushDeclinedUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.BaseTriggerMessage_MembersInjector;

/**
 * Fills the injected members of WorkerAppState after construction. Until injectMembers runs,
 * those members are unset, so the instance must not be used before then.
 */
public final class WorkerAppState_MembersInjector implements MembersInjector<WorkerAppState> {
  /**
   * Providers are stored rather than values. Each injectMembers call asks them again, so whether
   * two workers share an instance is up to the provider and not up to this class.
   */
  private final Provider<ShowPushAttemptUseCase> showPushAttemptUseCaseProvider;

  private final Provider<ShowPushDeclinedUseCase> showPushDeclinedUseCaseProvider;

  private final Provider<TrackerWrapper> trackerWrapperProvider;

  public WorkerAppState_MembersInjector(
      Provider<ShowPushAttemptUseCase> showPushAttemptUseCaseProvider,
      Provider<ShowPushDeclinedUseCase> showPushDeclinedUseCaseProvider,
      Provider<TrackerWrapper> trackerWrapperProvider) {
    // The constructor only stores the providers. No use case or tracker is created until
    // injectMembers runs.
    this.showPushAttemptUseCaseProvider = showPushAttemptUseCaseProvider;
    this.showPushDeclinedUseCaseProvider = showPushDeclinedUseCaseProvider;
    this.trackerWrapperProvider = trackerWrapperProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor. All three provider types differ, so
   * a swapped argument fails to compile instead of wiring the wrong member.
   */
  public static MembersInjector<WorkerAppState> create(
      Provider<ShowPushAttemptUseCase> showPushAttemptUseCaseProvider,
      Provider<ShowPushDeclinedUseCase> showPushDeclinedUseCaseProvider,
      Provider<TrackerWrapper> trackerWrapperProvider) {
    return new WorkerAppState_MembersInjector(showPushAttemptUseCaseProvider, showPushDeclinedUseCaseProvider, trackerWrapperProvider);
  }

  /**
   * The same three members are set on every call. Each value is taken from its provider at
   * injection time, not when the injector is created.
   */
  @Override
  public void injectMembers(WorkerAppState instance) {
    // Delegates to the static setters of BaseTriggerMessage_MembersInjector, so members
    // inherited from BaseTriggerMessage are filled the same way as for that base type. Only
    // these three are set here.
    BaseTriggerMessage_MembersInjector.injectShowPushAttemptUseCase(instance, showPushAttemptUseCaseProvider.get());
    // Each of these calls assigns one field and reads none, so their order has no effect on the
    // result.
    BaseTriggerMessage_MembersInjector.injectShowPushDeclinedUseCase(instance, showPushDeclinedUseCaseProvider.get());
    BaseTriggerMessage_MembersInjector.injectTrackerWrapper(instance, trackerWrapperProvider.get());
  }
}
