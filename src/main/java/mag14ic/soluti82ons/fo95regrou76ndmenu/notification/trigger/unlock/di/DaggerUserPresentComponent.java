package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.trigger.unlock.di;

import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.trigger.unlock.presentation.UserPresentBroadcastReceiver;

/**
 * The receiver has no injected fields, so inject leaves it as it is.
 */
public final class DaggerUserPresentComponent implements UserPresentComponent {
  private DaggerUserPresentComponent() {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static UserPresentComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(UserPresentBroadcastReceiver broadcastReceiver) {
  }

  public static final class Builder {
    private Builder() {
    }

    public UserPresentComponent build() {
      return new DaggerUserPresentComponent();
    }
  }
}
