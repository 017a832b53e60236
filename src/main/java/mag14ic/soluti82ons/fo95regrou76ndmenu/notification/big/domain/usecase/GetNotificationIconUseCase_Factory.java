/*
 * Produces GetNotificationIconUseCase objects from an Android Context supplied through a Provider.
 * get resolves the context and newInstance constructs the use case.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationIconUseCase_Factory implements Factory<GetNotificationIconUseCase> {
  private final Provider<Context> contextProvider;

  public GetNotificationIconUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetNotificationIconUseCase get() {
    // Each call builds a separate use case, while the Context it receives is whatever the provider
    // returns.
    return newInstance(contextProvider.get());
  }

  public static GetNotificationIconUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetNotificationIconUseCase_Factory(contextProvider);
  }

  public static GetNotificationIconUseCase newInstance(Context context) {
    return new GetNotificationIconUseCase(context);
  }
}
