/*
 * Builds BigNotificationRemoteViewFactory objects, giving each a Context, a
 * GetBigNotificationLayoutIdUseCase and a GetNotificationIconUseCase. The three providers are
 * stored when the factory is made and resolved only inside get. get then calls newInstance to run
 * the constructor. Each get returns a new remote view factory.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.presentation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.usecase.GetBigNotificationLayoutIdUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.usecase.GetNotificationIconUseCase;

public final class BigNotificationRemoteViewFactory_Factory implements Factory<BigNotificationRemoteViewFactory> {
  private final Provider<Context> contextProvider;

  /**
   * When this provider is backed by GetBigNotificationLayoutIdUseCase_Factory, resolving it also
   * constructs an IsBigNotificationSupportedUseCase from that factory's own provider.
   */
  private final Provider<GetBigNotificationLayoutIdUseCase> getBigNotificationLayoutIdProvider;

  private final Provider<GetNotificationIconUseCase> getNotificationIconProvider;

  public BigNotificationRemoteViewFactory_Factory(Provider<Context> contextProvider,
      Provider<GetBigNotificationLayoutIdUseCase> getBigNotificationLayoutIdProvider,
      Provider<GetNotificationIconUseCase> getNotificationIconProvider) {
    this.contextProvider = contextProvider;
    this.getBigNotificationLayoutIdProvider = getBigNotificationLayoutIdProvider;
    this.getNotificationIconProvider = getNotificationIconProvider;
  }

  @Override
  public BigNotificationRemoteViewFactory get() {
    // Arguments are resolved left to right: context, then the layout-id use case, then the icon
    // use case.
    return newInstance(contextProvider.get(), getBigNotificationLayoutIdProvider.get(), getNotificationIconProvider.get());
  }

  public static BigNotificationRemoteViewFactory_Factory create(Provider<Context> contextProvider,
      Provider<GetBigNotificationLayoutIdUseCase> getBigNotificationLayoutIdProvider,
      Provider<GetNotificationIconUseCase> getNotificationIconProvider) {
    return new BigNotificationRemoteViewFactory_Factory(contextProvider, getBigNotificationLayoutIdProvider, getNotificationIconProvider);
  }

  public static BigNotificationRemoteViewFactory newInstance(Context context,
      GetBigNotificationLayoutIdUseCase getBigNotificationLayoutId,
      GetNotificationIconUseCase getNotificationIcon) {
    // Parameter order follows the remote view factory's constructor: context, layout-id use case,
    // icon use case.
    return new BigNotificationRemoteViewFactory(context, getBigNotificationLayoutId, getNotificationIcon);
  }
}
