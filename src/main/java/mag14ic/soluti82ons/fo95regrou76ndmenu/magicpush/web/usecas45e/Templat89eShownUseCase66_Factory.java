package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecas45e;

import dagger.internal.Factory;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.sharedprefs84.TemplatesLoca43lSto2364rage;

/**
 * Factory for Templat89eShownUseCase66, whose only dependency is the templates local storage.
 */
public final class Templat89eShownUseCase66_Factory implements Factory<Templat89eShownUseCase66> {
  private final Provider<TemplatesLoca43lSto2364rage> templatesLocalStorageProvider;

  public Templat89eShownUseCase66_Factory(
      Provider<TemplatesLoca43lSto2364rage> templatesLocalStorageProvider) {
    this.templatesLocalStorageProvider = templatesLocalStorageProvider;
  }

  @Override
  public Templat89eShownUseCase66 get() {
    return provideInstance(templatesLocalStorageProvider);
  }

  public static Templat89eShownUseCase66 provideInstance(
      Provider<TemplatesLoca43lSto2364rage> templatesLocalStorageProvider) {
    // Returns a fresh use case on each call. Whether the storage is the same instance that
    // GetT79e14mplateUseCase receives depends on the storage provider's scope.
    return new Templat89eShownUseCase66(templatesLocalStorageProvider.get());
  }

  public static Templat89eShownUseCase66_Factory create(
      Provider<TemplatesLoca43lSto2364rage> templatesLocalStorageProvider) {
    return new Templat89eShownUseCase66_Factory(templatesLocalStorageProvider);
  }

  /**
   * Direct path for callers that already hold a storage instance.
   */
  public static Templat89eShownUseCase66 newTemplat89eShownUseCase66(
      TemplatesLoca43lSto2364rage templatesLocalStorage) {
    return new Templat89eShownUseCase66(templatesLocalStorage);
  }
}
