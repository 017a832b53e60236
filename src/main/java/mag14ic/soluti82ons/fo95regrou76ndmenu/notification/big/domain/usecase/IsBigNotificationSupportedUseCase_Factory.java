/*
 * Gives Dagger IsBigNotificationSupportedUseCase objects, each built by newInstance from a Context
 * that get obtains from its Provider.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsBigNotificationSupportedUseCase_Factory implements Factory<IsBigNotificationSupportedUseCase> {
  private final Provider<Context> contextProvider;

  public IsBigNotificationSupportedUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IsBigNotificationSupportedUseCase get() {
    // No instance is kept here: repeated calls return distinct use cases, so this factory alone
    // never shares one between callers.
    return newInstance(contextProvider.get());
  }

  public static IsBigNotificationSupportedUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new IsBigNotificationSupportedUseCase_Factory(contextProvider);
  }

  public static IsBigNotificationSupportedUseCase newInstance(Context context) {
    return new IsBigNotificationSupportedUseCase(context);
  }
}
