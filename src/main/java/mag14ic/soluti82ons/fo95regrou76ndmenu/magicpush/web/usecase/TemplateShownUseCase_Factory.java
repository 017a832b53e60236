/*
 * Dagger Factory that builds a TemplateShownUseCase around a TemplatesShowCountLocalStorage. The
 * constructor and create only keep the provider. get runs provideInstance, which resolves the
 * provider and constructs the use case. The same storage type also feeds GetTemplateUseCase, so
 * the two use cases touch the same data only if the provider hands out one instance.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.sharedprefs.TemplatesShowCountLocalStorage;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.simple.TemplateShownUseCase;

/**
 * Factory for TemplateShownUseCase, whose only dependency is the templates local storage.
 */
public final class TemplateShownUseCase_Factory implements Factory<TemplateShownUseCase> {
  /**
   * TemplatesLocalStorage_Factory is a Provider of this type and can be passed here.
   */
  private final Provider<TemplatesShowCountLocalStorage> templatesLocalStorageProvider;

  public TemplateShownUseCase_Factory(
      Provider<TemplatesShowCountLocalStorage> templatesLocalStorageProvider) {
    this.templatesLocalStorageProvider = templatesLocalStorageProvider;
  }

  @Override
  public TemplateShownUseCase get() {
    return provideInstance(templatesLocalStorageProvider);
  }

  public static TemplateShownUseCase provideInstance(
      Provider<TemplatesShowCountLocalStorage> templatesLocalStorageProvider) {
    // Returns a fresh use case on each call. Whether the storage is the same instance that
    // GetTemplateUseCase receives depends on the storage provider's scope.
    return new TemplateShownUseCase(templatesLocalStorageProvider.get());
  }

  /**
   * Nothing is resolved until get, so creating the factory builds no storage.
   */
  public static TemplateShownUseCase_Factory create(
      Provider<TemplatesShowCountLocalStorage> templatesLocalStorageProvider) {
    return new TemplateShownUseCase_Factory(templatesLocalStorageProvider);
  }

  /**
   * Direct path for callers that already hold a storage instance.
   */
  public static TemplateShownUseCase newTemplateShownUseCase(
      TemplatesShowCountLocalStorage templatesLocalStorage) {
    return new TemplateShownUseCase(templatesLocalStorage);
  }
}
