/*
 * Supplies PackTemplateShownUseCase objects built on TemplatesShowCountLocalStorage. get() takes
 * the storage from the provider and passes it to newInstance, creating a new use case on every
 * call.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.pack;

import dagger.internal.Factory;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.sharedprefs.TemplatesShowCountLocalStorage;

public final class PackTemplateShownUseCase_Factory implements Factory<PackTemplateShownUseCase> {
  private final Provider<TemplatesShowCountLocalStorage> templatesShowCountLocalStorageProvider;

  public PackTemplateShownUseCase_Factory(
      Provider<TemplatesShowCountLocalStorage> templatesShowCountLocalStorageProvider) {
    this.templatesShowCountLocalStorageProvider = templatesShowCountLocalStorageProvider;
  }

  @Override
  public PackTemplateShownUseCase get() {
    // The storage is the only dependency. GetPackTemplateUseCase_Factory takes the same type, so
    // the two use cases share stored data only when both providers hand out the same storage
    // instance.
    return newInstance(templatesShowCountLocalStorageProvider.get());
  }

  public static PackTemplateShownUseCase_Factory create(
      Provider<TemplatesShowCountLocalStorage> templatesShowCountLocalStorageProvider) {
    return new PackTemplateShownUseCase_Factory(templatesShowCountLocalStorageProvider);
  }

  public static PackTemplateShownUseCase newInstance(
      TemplatesShowCountLocalStorage templatesShowCountLocalStorage) {
    return new PackTemplateShownUseCase(templatesShowCountLocalStorage);
  }
}
