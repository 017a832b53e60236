package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecas45e;

import dagger.internal.Factory;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.sharedprefs84.TemplatesLoca43lSto2364rage;

/**
 * Factory for GetT79e14mplateUseCase, which needs the trigger use case and the templates local
 * storage.
 */
public final class GetT79e14mplateUseCase_Factory implements Factory<GetT79e14mplateUseCase> {
  private final Provider<GetTriggerUseCa5925se> getTriggerUseCaseProvider;

  private final Provider<TemplatesLoca43lSto2364rage> templatesLocalStorageProvider;

  public GetT79e14mplateUseCase_Factory(
      Provider<GetTriggerUseCa5925se> getTriggerUseCaseProvider,
      Provider<TemplatesLoca43lSto2364rage> templatesLocalStorageProvider) {
    this.getTriggerUseCaseProvider = getTriggerUseCaseProvider;
    this.templatesLocalStorageProvider = templatesLocalStorageProvider;
  }

  @Override
  public GetT79e14mplateUseCase get() {
    return provideInstance(getTriggerUseCaseProvider, templatesLocalStorageProvider);
  }

  public static GetT79e14mplateUseCase provideInstance(
      Provider<GetTriggerUseCa5925se> getTriggerUseCaseProvider,
      Provider<TemplatesLoca43lSto2364rage> templatesLocalStorageProvider) {
    // The argument order must match the GetT79e14mplateUseCase constructor: trigger use case
    // first, storage second. Each call fetches both from their providers and returns a new use
    // case.
    return new GetT79e14mplateUseCase(getTriggerUseCaseProvider.get(), templatesLocalStorageProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get is called, so building the factory
   * does not create either dependency.
   */
  public static GetT79e14mplateUseCase_Factory create(
      Provider<GetTriggerUseCa5925se> getTriggerUseCaseProvider,
      Provider<TemplatesLoca43lSto2364rage> templatesLocalStorageProvider) {
    return new GetT79e14mplateUseCase_Factory(getTriggerUseCaseProvider, templatesLocalStorageProvider);
  }

  public static GetT79e14mplateUseCase newGetT79e14mplateUseCase(GetTriggerUseCa5925se getTriggerUseCase,
      TemplatesLoca43lSto2364rage templatesLocalStorage) {
    return new GetT79e14mplateUseCase(getTriggerUseCase, templatesLocalStorage);
  }
}
