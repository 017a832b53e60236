/*
 * Creates GetBigNotificationLayoutIdUseCase objects whose single dependency, an
 * IsBigNotificationSupportedUseCase, comes from a Provider resolved inside get.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBigNotificationLayoutIdUseCase_Factory implements Factory<GetBigNotificationLayoutIdUseCase> {
  /**
   * Resolved lazily, so the support-check use case is not built until a layout-id use case is
   * actually requested.
   */
  private final Provider<IsBigNotificationSupportedUseCase> isBigNotificationSupportedProvider;

  public GetBigNotificationLayoutIdUseCase_Factory(
      Provider<IsBigNotificationSupportedUseCase> isBigNotificationSupportedProvider) {
    this.isBigNotificationSupportedProvider = isBigNotificationSupportedProvider;
  }

  @Override
  public GetBigNotificationLayoutIdUseCase get() {
    // A new use case is returned on every call, never a cached one.
    return newInstance(isBigNotificationSupportedProvider.get());
  }

  public static GetBigNotificationLayoutIdUseCase_Factory create(
      Provider<IsBigNotificationSupportedUseCase> isBigNotificationSupportedProvider) {
    return new GetBigNotificationLayoutIdUseCase_Factory(isBigNotificationSupportedProvider);
  }

  public static GetBigNotificationLayoutIdUseCase newInstance(
      IsBigNotificationSupportedUseCase isBigNotificationSupported) {
    return new GetBigNotificationLayoutIdUseCase(isBigNotificationSupported);
  }
}
