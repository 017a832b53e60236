/*
 * Builds GetPackTemplateUseCase from a GetPackTriggerUseCase and a TemplatesShowCountLocalStorage,
 * both held as providers in final fields. get() resolves them in that order and forwards them to
 * newInstance. The first provider may itself be a GetPackTriggerUseCase_Factory, whose get()
 * resolves a TriggersRepository in turn. So one call here can build a whole chain of objects.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.pack;

import dagger.internal.Factory;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.sharedprefs.TemplatesShowCountLocalStorage;

public final class GetPackTemplateUseCase_Factory implements Factory<GetPackTemplateUseCase> {
  private final Provider<GetPackTriggerUseCase> getPackTriggerUseCaseProvider;

  private final Provider<TemplatesShowCountLocalStorage> templatesShowCountLocalStorageProvider;

  public GetPackTemplateUseCase_Factory(
      Provider<GetPackTriggerUseCase> getPackTriggerUseCaseProvider,
      Provider<TemplatesShowCountLocalStorage> templatesShowCountLocalStorageProvider) {
    this.getPackTriggerUseCaseProvider = getPackTriggerUseCaseProvider;
    this.templatesShowCountLocalStorageProvider = templatesShowCountLocalStorageProvider;
  }

  @Override
  public GetPackTemplateUseCase get() {
    // PackTemplateShownUseCase_Factory takes the same storage type. When both providers return one
    // shared instance, the two use cases work on the same stored data; otherwise each sees its own
    // wrapper over whatever SharedPreferences backs it.
    return newInstance(getPackTriggerUseCaseProvider.get(), templatesShowCountLocalStorageProvider.get());
  }

  public static GetPackTemplateUseCase_Factory create(
      Provider<GetPackTriggerUseCase> getPackTriggerUseCaseProvider,
      Provider<TemplatesShowCountLocalStorage> templatesShowCountLocalStorageProvider) {
    return new GetPackTemplateUseCase_Factory(getPackTriggerUseCaseProvider, templatesShowCountLocalStorageProvider);
  }

  public static GetPackTemplateUseCase newInstance(GetPackTriggerUseCase getPackTriggerUseCase,
      TemplatesShowCountLocalStorage templatesShowCountLocalStorage) {
    return new GetPackTemplateUseCase(getPackTriggerUseCase, templatesShowCountLocalStorage);
  }
}
