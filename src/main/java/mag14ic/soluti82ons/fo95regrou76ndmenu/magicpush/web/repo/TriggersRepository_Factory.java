/*
 * Assembles a TriggersRepository from five collaborators: a registration request factory, a
 * triggers local storage, a MagicApiService, a config-downloaded use case and a tracker wrapper.
 * The factory keeps one Provider per dependency. On each get() it pulls a value from every
 * provider and hands the values to newInstance in constructor order. create() mirrors the
 * constructor, and newInstance lets callers that already hold the five objects skip providers
 * entirely.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.TrackerWrapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.ConfigDownloadedUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.base.MagicApiService;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity.RegistrationRequestFactory;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.sharedprefs.TriggersLocalStorage;

public final class TriggersRepository_Factory implements Factory<TriggersRepository> {
  /**
   * All five provider fields are final and set once in the constructor, so a single factory
   * instance can serve any number of get() calls.
   */
  private final Provider<RegistrationRequestFactory> registrationRequestFactoryProvider;

  private final Provider<TriggersLocalStorage> storageProvider;

  private final Provider<MagicApiService> serviceProvider;

  private final Provider<ConfigDownloadedUseCase> configDownloadedUseCaseProvider;

  private final Provider<TrackerWrapper> trackerWrapperProvider;

  public TriggersRepository_Factory(Provider<RegistrationRequestFactory> registrationRequestFactoryProvider,
      Provider<TriggersLocalStorage> storageProvider, Provider<MagicApiService> serviceProvider,
      Provider<ConfigDownloadedUseCase> configDownloadedUseCaseProvider,
      Provider<TrackerWrapper> trackerWrapperProvider) {
    this.registrationRequestFactoryProvider = registrationRequestFactoryProvider;
    this.storageProvider = storageProvider;
    this.serviceProvider = serviceProvider;
    this.configDownloadedUseCaseProvider = configDownloadedUseCaseProvider;
    this.trackerWrapperProvider = trackerWrapperProvider;
  }

  @Override
  public TriggersRepository get() {
    // The providers are resolved left to right on every call, so any lazily built dependency is
    // constructed in this order. A new TriggersRepository is returned each time. The repository's
    // dependencies are shared across calls only if their providers cache them.
    return newInstance(registrationRequestFactoryProvider.get(), storageProvider.get(), serviceProvider.get(), configDownloadedUseCaseProvider.get(), trackerWrapperProvider.get());
  }

  public static TriggersRepository_Factory create(
      Provider<RegistrationRequestFactory> registrationRequestFactoryProvider,
      Provider<TriggersLocalStorage> storageProvider, Provider<MagicApiService> serviceProvider,
      Provider<ConfigDownloadedUseCase> configDownloadedUseCaseProvider,
      Provider<TrackerWrapper> trackerWrapperProvider) {
    return new TriggersRepository_Factory(registrationRequestFactoryProvider, storageProvider, serviceProvider, configDownloadedUseCaseProvider, trackerWrapperProvider);
  }

  /**
   * The arguments must be passed in the TriggersRepository constructor's parameter order. Swapping
   * two of the same type would not be caught, but all five types here differ.
   */
  public static TriggersRepository newInstance(
      RegistrationRequestFactory registrationRequestFactory, TriggersLocalStorage storage,
      MagicApiService service, ConfigDownloadedUseCase configDownloadedUseCase,
      TrackerWrapper trackerWrapper) {
    return new TriggersRepository(registrationRequestFactory, storage, service, configDownloadedUseCase, trackerWrapper);
  }
}
