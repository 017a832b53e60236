/*
 * Wires up BigNotificationDisplayHelper objects from five dependencies: a Context, a
 * NotificationManagerCompat, a NotificationChannelHandler, a SecureRandom and a
 * BigNotificationBuilderHelper. The factory only stores one Provider per dependency and resolves
 * none of them until get is called. get then resolves all five and hands them to newInstance,
 * which passes them, in constructor order, to a new helper. Nothing is cached, so two get calls
 * produce two helpers.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.presentation;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;

import java.security.SecureRandom;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.domain.channel.NotificationChannelHandler;

public final class BigNotificationDisplayHelper_Factory implements Factory<BigNotificationDisplayHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  private final Provider<NotificationChannelHandler> notificationChannelHandlerProvider;

  /**
   * SecureRandom is java.security's cryptographically strong generator. Because it is supplied
   * from outside, the binding decides whether helpers share one SecureRandom instance.
   */
  private final Provider<SecureRandom> secureRandomProvider;

  private final Provider<BigNotificationBuilderHelper> helperProvider;

  public BigNotificationDisplayHelper_Factory(Provider<Context> contextProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<NotificationChannelHandler> notificationChannelHandlerProvider,
      Provider<SecureRandom> secureRandomProvider,
      Provider<BigNotificationBuilderHelper> helperProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.notificationChannelHandlerProvider = notificationChannelHandlerProvider;
    this.secureRandomProvider = secureRandomProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public BigNotificationDisplayHelper get() {
    // The five providers are resolved left to right in declaration order, ending with the builder
    // helper. If one throws, the providers after it are never called.
    return newInstance(contextProvider.get(), notificationManagerCompatProvider.get(), notificationChannelHandlerProvider.get(), secureRandomProvider.get(), helperProvider.get());
  }

  public static BigNotificationDisplayHelper_Factory create(Provider<Context> contextProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<NotificationChannelHandler> notificationChannelHandlerProvider,
      Provider<SecureRandom> secureRandomProvider,
      Provider<BigNotificationBuilderHelper> helperProvider) {
    return new BigNotificationDisplayHelper_Factory(contextProvider, notificationManagerCompatProvider, notificationChannelHandlerProvider, secureRandomProvider, helperProvider);
  }

  /**
   * Serves callers that already hold all five dependencies, skipping the providers entirely.
   */
  public static BigNotificationDisplayHelper newInstance(Context context,
      NotificationManagerCompat notificationManagerCompat,
      NotificationChannelHandler notificationChannelHandler, SecureRandom secureRandom,
      BigNotificationBuilderHelper helper) {
    return new BigNotificationDisplayHelper(context, notificationManagerCompat, notificationChannelHandler, secureRandom, helper);
  }
}
