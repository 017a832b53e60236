/*
 * Dagger members injector for the worker. injectMembers draws one use case from the provider and
 * hands it to injectUseCase, which assigns it to the worker's field.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.worker;

import dagger.MembersInjector;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.UpdateTriggersUseCase;

/**
 * Sets the worker's use case after construction; doWork injects before it calls the use case.
 */
public final class UpdateTriggersWorker_MembersInjector implements MembersInjector<UpdateTriggersWorker> {
  private final Provider<UpdateTriggersUseCase> useCaseProvider;

  public UpdateTriggersWorker_MembersInjector(Provider<UpdateTriggersUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<UpdateTriggersWorker> create(
      Provider<UpdateTriggersUseCase> useCaseProvider) {
    return new UpdateTriggersWorker_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(UpdateTriggersWorker instance) {
    injectUseCase(instance, useCaseProvider.get());
  }

  public static void injectUseCase(UpdateTriggersWorker instance, UpdateTriggersUseCase useCase) {
    // A plain field write, so the field must be reachable from this package. A second call
    // replaces the earlier use case.
    instance.useCase = useCase;
  }
}
