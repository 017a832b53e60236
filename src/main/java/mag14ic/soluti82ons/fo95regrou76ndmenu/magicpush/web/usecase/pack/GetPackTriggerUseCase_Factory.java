/*
 * Supplies GetPackTriggerUseCase objects that wrap a TriggersRepository. get() resolves the
 * repository provider on each call and passes the result to newInstance.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.pack;

import dagger.internal.Factory;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.repo.TriggersRepository;

public final class GetPackTriggerUseCase_Factory implements Factory<GetPackTriggerUseCase> {
  private final Provider<TriggersRepository> repositoryProvider;

  public GetPackTriggerUseCase_Factory(Provider<TriggersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPackTriggerUseCase get() {
    // If the provider is a TriggersRepository_Factory, this call also builds that repository's
    // five dependencies, unless the provider returns a cached instance.
    return newInstance(repositoryProvider.get());
  }

  public static GetPackTriggerUseCase_Factory create(
      Provider<TriggersRepository> repositoryProvider) {
    return new GetPackTriggerUseCase_Factory(repositoryProvider);
  }

  public static GetPackTriggerUseCase newInstance(TriggersRepository repository) {
    return new GetPackTriggerUseCase(repository);
  }
}
