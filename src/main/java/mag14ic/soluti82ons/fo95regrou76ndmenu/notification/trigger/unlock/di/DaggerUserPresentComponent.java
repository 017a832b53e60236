/*
 * Builds the UserPresentComponent through create(). The private constructor leaves create() as the
 * only way to get one.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.trigger.unlock.di;

import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.trigger.unlock.presentation.UserPresentBroadcastReceiver;

/**
 * The receiver has no injected fields, so inject leaves it as it is.
 */
public final class DaggerUserPresentComponent implements UserPresentComponent {
  private DaggerUserPresentComponent() {

  }

  /**
   * Each call returns a new component. It holds no state, so any two instances behave the same.
   */
  public static UserPresentComponent create() {
    return new DaggerUserPresentComponent();
  }

  @Override
  public void inject(UserPresentBroadcastReceiver broadcastReceiver) {
  }
}
