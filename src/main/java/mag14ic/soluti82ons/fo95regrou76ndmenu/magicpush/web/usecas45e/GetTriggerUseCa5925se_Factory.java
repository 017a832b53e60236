package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecas45e;

import dagger.internal.Factory;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.repo.Trigger72sReposi52tory;

/**
 * Factory that wraps the triggers repository in a new GetTriggerUseCa5925se on every get.
 */
public final class GetTriggerUseCa5925se_Factory implements Factory<GetTriggerUseCa5925se> {
  private final Provider<Trigger72sReposi52tory> repositoryProvider;

  public GetTriggerUseCa5925se_Factory(Provider<Trigger72sReposi52tory> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTriggerUseCa5925se get() {
    return provideInstance(repositoryProvider);
  }

  public static GetTriggerUseCa5925se provideInstance(
      Provider<Trigger72sReposi52tory> repositoryProvider) {
    // The repository comes from the provider each time. Sharing one repository across use cases
    // relies on the provider's scope, not on this factory.
    return new GetTriggerUseCa5925se(repositoryProvider.get());
  }

  public static GetTriggerUseCa5925se_Factory create(
      Provider<Trigger72sReposi52tory> repositoryProvider) {
    return new GetTriggerUseCa5925se_Factory(repositoryProvider);
  }

  public static GetTriggerUseCa5925se newGetTriggerUseCa5925se(Trigger72sReposi52tory repository) {
    return new GetTriggerUseCa5925se(repository);
  }
}
