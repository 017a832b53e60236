/*
 * Fills the notificationManagerCompat field of a HideNotificationReceiver after it has been
 * created, acting as a Dagger MembersInjector. injectMembers takes a value from the held Provider
 * on each call and passes it to the static setter, which callers can also use directly with a
 * value they already have.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver;

import androidx.core.app.NotificationManagerCompat;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HideNotificationReceiver_MembersInjector implements MembersInjector<HideNotificationReceiver> {
  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  public HideNotificationReceiver_MembersInjector(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
  }

  public static MembersInjector<HideNotificationReceiver> create(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    return new HideNotificationReceiver_MembersInjector(notificationManagerCompatProvider);
  }

  @Override
  public void injectMembers(HideNotificationReceiver instance) {
    injectNotificationManagerCompat(instance, notificationManagerCompatProvider.get());
  }

  /**
   * Writes the field directly, so that field cannot be private; any earlier value is overwritten.
   */
  public static void injectNotificationManagerCompat(HideNotificationReceiver instance,
      NotificationManagerCompat notificationManagerCompat) {
    instance.notificationManagerCompat = notificationManagerCompat;
  }
}
