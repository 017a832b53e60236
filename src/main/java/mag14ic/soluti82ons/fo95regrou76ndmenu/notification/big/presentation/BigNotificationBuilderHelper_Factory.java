/*
 * Assembles BigNotificationBuilderHelper objects from four dependencies: a Context, a
 * BigNotificationRemoteViewFactory, a GetNotificationIconUseCase and an IsScreenLocked check. Each
 * dependency comes from its own Provider, stored when the factory is built. get resolves all four
 * and passes them to newInstance, which calls the helper's constructor in the same parameter
 * order. create and the public constructor set up the factory in the same way, so either one can
 * be used to build it.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.presentation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.usecase.GetNotificationIconUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.usecase.IsScreenLocked;

public final class BigNotificationBuilderHelper_Factory implements Factory<BigNotificationBuilderHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<BigNotificationRemoteViewFactory> remoteViewFactoryProvider;

  private final Provider<GetNotificationIconUseCase> getNotificationIconProvider;

  private final Provider<IsScreenLocked> isScreenLockedProvider;

  public BigNotificationBuilderHelper_Factory(Provider<Context> contextProvider,
      Provider<BigNotificationRemoteViewFactory> remoteViewFactoryProvider,
      Provider<GetNotificationIconUseCase> getNotificationIconProvider,
      Provider<IsScreenLocked> isScreenLockedProvider) {
    this.contextProvider = contextProvider;
    this.remoteViewFactoryProvider = remoteViewFactoryProvider;
    this.getNotificationIconProvider = getNotificationIconProvider;
    this.isScreenLockedProvider = isScreenLockedProvider;
  }

  @Override
  public BigNotificationBuilderHelper get() {
    // Java evaluates these arguments left to right, so the context provider is resolved first and
    // the screen-lock provider last. If one provider throws, the later ones never run and no
    // helper is built.
    return newInstance(contextProvider.get(), remoteViewFactoryProvider.get(), getNotificationIconProvider.get(), isScreenLockedProvider.get());
  }

  public static BigNotificationBuilderHelper_Factory create(Provider<Context> contextProvider,
      Provider<BigNotificationRemoteViewFactory> remoteViewFactoryProvider,
      Provider<GetNotificationIconUseCase> getNotificationIconProvider,
      Provider<IsScreenLocked> isScreenLockedProvider) {
    return new BigNotificationBuilderHelper_Factory(contextProvider, remoteViewFactoryProvider, getNotificationIconProvider, isScreenLockedProvider);
  }

  /**
   * The argument order must match the helper constructor: context, remote view factory, icon use
   * case, screen-lock check.
   */
  public static BigNotificationBuilderHelper newInstance(Context context,
      BigNotificationRemoteViewFactory remoteViewFactory,
      GetNotificationIconUseCase getNotificationIcon, IsScreenLocked isScreenLocked) {
    return new BigNotificationBuilderHelper(context, remoteViewFactory, getNotificationIcon, isScreenLocked);
  }
}
