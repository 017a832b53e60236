/*
 * Constructs IsScreenLocked objects around an Android KeyguardManager, the system service that
 * reports keyguard lock state, taken from a Provider when get runs.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.usecase;

import android.app.KeyguardManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsScreenLocked_Factory implements Factory<IsScreenLocked> {
  private final Provider<KeyguardManager> keyguardManagerProvider;

  public IsScreenLocked_Factory(Provider<KeyguardManager> keyguardManagerProvider) {
    this.keyguardManagerProvider = keyguardManagerProvider;
  }

  @Override
  public IsScreenLocked get() {
    // Every call resolves the provider again and wraps its result in a new IsScreenLocked.
    return newInstance(keyguardManagerProvider.get());
  }

  public static IsScreenLocked_Factory create(Provider<KeyguardManager> keyguardManagerProvider) {
    return new IsScreenLocked_Factory(keyguardManagerProvider);
  }

  public static IsScreenLocked newInstance(KeyguardManager keyguardManager) {
    return new IsScreenLocked(keyguardManager);
  }
}
