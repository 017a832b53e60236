/*
 * Creates BigNotificationDataValidator objects, which take no dependencies, so get simply calls
 * the no-argument constructor through newInstance.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.validator;

import dagger.internal.Factory;

public final class BigNotificationDataValidator_Factory implements Factory<BigNotificationDataValidator> {
  @Override
  public BigNotificationDataValidator get() {
    return newInstance();
  }

  public static BigNotificationDataValidator_Factory create() {
    // Every caller gets the same factory object, held by InstanceHolder and created by the JVM
    // only when that nested class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static BigNotificationDataValidator newInstance() {
    return new BigNotificationDataValidator();
  }

  private static final class InstanceHolder {
    private static final BigNotificationDataValidator_Factory INSTANCE = new BigNotificationDataValidator_Factory();
  }
}
