/*
 * Dagger members injector for WorkerPushTriggerDetect: create builds it from two providers, and
 * injectMembers asks each provider for one value and hands it to the matching static setter, which
 * writes the field directly.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.pack.install;

import dagger.MembersInjector;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.TrackerWrapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.TriggerWorkedUseCase;

/**
 * Sets the two fields of an existing WorkerPushTriggerDetect. Unlike WorkerInstall's injector, it
 * calls no parent injector, so only these two fields are filled.
 */
public final class WorkerPushTriggerDetect_MembersInjector implements MembersInjector<WorkerPushTriggerDetect> {
  /**
   * The field and its setter spell it triggerWorker while the type is TriggerWorkedUseCase, so
   * search for both spellings when tracing it.
   */
  private final Provider<TriggerWorkedUseCase> triggerWorkerUseCaseProvider;

  private final Provider<TrackerWrapper> trackerWrapperProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public WorkerPushTriggerDetect_MembersInjector(
      Provider<TriggerWorkedUseCase> triggerWorkerUseCaseProvider,
      Provider<TrackerWrapper> trackerWrapperProvider) {
    this.triggerWorkerUseCaseProvider = triggerWorkerUseCaseProvider;
    this.trackerWrapperProvider = trackerWrapperProvider;
  }

  public static MembersInjector<WorkerPushTriggerDetect> create(
      Provider<TriggerWorkedUseCase> triggerWorkerUseCaseProvider,
      Provider<TrackerWrapper> trackerWrapperProvider) {
    return new WorkerPushTriggerDetect_MembersInjector(triggerWorkerUseCaseProvider, trackerWrapperProvider);
  }

  @Override
  public void injectMembers(WorkerPushTriggerDetect instance) {
    // Each call asks the providers again. If the first get throws, trackerWrapper is left unset.
    injectTriggerWorkerUseCase(instance, triggerWorkerUseCaseProvider.get());
    injectTrackerWrapper(instance, trackerWrapperProvider.get());
  }

  public static void injectTriggerWorkerUseCase(WorkerPushTriggerDetect instance,
      TriggerWorkedUseCase triggerWorkerUseCase) {
    // This is a direct field write, so the field must stay visible from this package.
    instance.triggerWorkerUseCase = triggerWorkerUseCase;
  }

  public static void injectTrackerWrapper(WorkerPushTriggerDetect instance,
      TrackerWrapper trackerWrapper) {
    instance.trackerWrapper = trackerWrapper;
  }
}
