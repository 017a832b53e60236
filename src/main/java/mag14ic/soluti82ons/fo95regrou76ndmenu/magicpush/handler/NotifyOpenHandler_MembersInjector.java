/*
 * Implements Dagger's MembersInjector for NotifyOpenHandler. The provider is stored at
 * construction. Each injectMembers call fetches a NotificationManagerCompat from it and writes it
 * into the handler's field. The static inject method does the same assignment when an instance is
 * already at hand.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.handler;

import androidx.core.app.NotificationManagerCompat;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the notificationManagerCompat field of a NotifyOpenHandler that Android has created.
 */
public final class NotifyOpenHandler_MembersInjector implements MembersInjector<NotifyOpenHandler> {
  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  public NotifyOpenHandler_MembersInjector(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
  }

  public static MembersInjector<NotifyOpenHandler> create(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    return new NotifyOpenHandler_MembersInjector(notificationManagerCompatProvider);
  }

  @Override
  public void injectMembers(NotifyOpenHandler instance) {
    // get() is called on every injection, so the provider decides whether the instances are
    // shared.
    injectNotificationManagerCompat(instance, notificationManagerCompatProvider.get());
  }

  public static void injectNotificationManagerCompat(NotifyOpenHandler instance,
      NotificationManagerCompat notificationManagerCompat) {
    instance.notificationManagerCompat = notificationManagerCompat;
  }
}
