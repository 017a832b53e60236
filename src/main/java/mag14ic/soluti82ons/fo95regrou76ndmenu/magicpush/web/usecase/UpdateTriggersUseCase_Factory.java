/*
 * Supplies UpdateTriggersUseCase objects built around a TriggersRepository. get() obtains the
 * repository from the stored provider on each call and passes it to newInstance.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.repo.TriggersRepository;

public final class UpdateTriggersUseCase_Factory implements Factory<UpdateTriggersUseCase> {
  private final Provider<TriggersRepository> repositoryProvider;

  public UpdateTriggersUseCase_Factory(Provider<TriggersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateTriggersUseCase get() {
    // Nothing is cached here. Separate use cases share one repository only when the repository
    // provider returns the same instance.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateTriggersUseCase_Factory create(
      Provider<TriggersRepository> repositoryProvider) {
    return new UpdateTriggersUseCase_Factory(repositoryProvider);
  }

  public static UpdateTriggersUseCase newInstance(TriggersRepository repository) {
    return new UpdateTriggersUseCase(repository);
  }
}
