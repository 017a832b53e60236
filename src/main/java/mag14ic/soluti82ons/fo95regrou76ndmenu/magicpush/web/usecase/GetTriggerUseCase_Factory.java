/*
 * Dagger Factory for GetTriggerUseCase, whose only dependency is a TriggersRepository. Building
 * the factory touches no repository. newGetTriggerUseCase is the path for a repository already in
 * hand. Because a Factory is a Provider, this factory can feed GetTemplateUseCase_Factory.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.repo.TriggersRepository;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.simple.GetTriggerUseCase;

/**
 * Factory that wraps the triggers repository in a new GetTriggerUseCase on every get.
 */
public final class GetTriggerUseCase_Factory implements Factory<GetTriggerUseCase> {
  /**
   * Kept as given and resolved only when provideInstance runs.
   */
  private final Provider<TriggersRepository> repositoryProvider;

  public GetTriggerUseCase_Factory(Provider<TriggersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTriggerUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static GetTriggerUseCase provideInstance(
      Provider<TriggersRepository> repositoryProvider) {
    // The repository comes from the provider each time. Sharing one repository across use cases
    // relies on the provider's scope, not on this factory.
    return new GetTriggerUseCase(repositoryProvider.get());
  }

  public static GetTriggerUseCase_Factory create(
      Provider<TriggersRepository> repositoryProvider) {
    return new GetTriggerUseCase_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider, so the caller decides which repository instance is used.
   */
  public static GetTriggerUseCase newGetTriggerUseCase(TriggersRepository repository) {
    return new GetTriggerUseCase(repository);
  }
}
