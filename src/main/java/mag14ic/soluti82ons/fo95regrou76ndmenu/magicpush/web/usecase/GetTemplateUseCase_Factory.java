/*
 * Dagger Factory that builds a GetTemplateUseCase from a GetTriggerUseCase and a
 * TemplatesShowCountLocalStorage, each drawn from its own provider. get delegates to
 * provideInstance, so both paths share one construction. newGetTemplateUseCase skips providers for
 * callers that already hold both objects. No instance is cached here.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.sharedprefs.TemplatesShowCountLocalStorage;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.simple.GetTemplateUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.simple.GetTriggerUseCase;

/**
 * Factory for GetTemplateUseCase, which needs the trigger use case and the templates local
 * storage.
 */
public final class GetTemplateUseCase_Factory implements Factory<GetTemplateUseCase> {
  /**
   * Any Provider works here. GetTriggerUseCase_Factory is one, since a Dagger Factory is a
   * Provider.
   */
  private final Provider<GetTriggerUseCase> getTriggerUseCaseProvider;

  /**
   * Both use cases share one storage only when the same scoped provider is passed here and to
   * TemplateShownUseCase_Factory.
   */
  private final Provider<TemplatesShowCountLocalStorage> templatesLocalStorageProvider;

  /**
   * Neither provider is checked here. A null one shows up as an exception at the first get.
   */
  public GetTemplateUseCase_Factory(
      Provider<GetTriggerUseCase> getTriggerUseCaseProvider,
      Provider<TemplatesShowCountLocalStorage> templatesLocalStorageProvider) {
    this.getTriggerUseCaseProvider = getTriggerUseCaseProvider;
    this.templatesLocalStorageProvider = templatesLocalStorageProvider;
  }

  @Override
  public GetTemplateUseCase get() {
    return provideInstance(getTriggerUseCaseProvider, templatesLocalStorageProvider);
  }

  public static GetTemplateUseCase provideInstance(
      Provider<GetTriggerUseCase> getTriggerUseCaseProvider,
      Provider<TemplatesShowCountLocalStorage> templatesLocalStorageProvider) {
    // The argument order must match the GetTemplateUseCase constructor: trigger use case
    // first, storage second. Each call fetches both from their providers and returns a new use
    // case.
    return new GetTemplateUseCase(getTriggerUseCaseProvider.get(), templatesLocalStorageProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get is called, so building the factory
   * does not create either dependency.
   */
  public static GetTemplateUseCase_Factory create(
      Provider<GetTriggerUseCase> getTriggerUseCaseProvider,
      Provider<TemplatesShowCountLocalStorage> templatesLocalStorageProvider) {
    return new GetTemplateUseCase_Factory(getTriggerUseCaseProvider, templatesLocalStorageProvider);
  }

  /**
   * Same constructor order as provideInstance: the trigger use case, then the storage.
   */
  public static GetTemplateUseCase newGetTemplateUseCase(GetTriggerUseCase getTriggerUseCase,
      TemplatesShowCountLocalStorage templatesLocalStorage) {
    return new GetTemplateUseCase(getTriggerUseCase, templatesLocalStorage);
  }
}
