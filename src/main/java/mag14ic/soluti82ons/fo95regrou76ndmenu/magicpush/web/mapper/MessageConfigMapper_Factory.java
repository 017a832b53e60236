/*
 * Supplies MessageConfigMapper objects through Dagger's Factory interface, and each get() builds a
 * fresh mapper that needs no dependencies.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.mapper;

import dagger.internal.Factory;

public final class MessageConfigMapper_Factory implements Factory<MessageConfigMapper> {
  @Override
  public MessageConfigMapper get() {
    return newInstance();
  }

  public static MessageConfigMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageConfigMapper newInstance() {
    return new MessageConfigMapper();
  }

  /**
   * This holder defers creating the one shared factory until create() first runs, and JVM class
   * initialization makes that lazy setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final MessageConfigMapper_Factory INSTANCE = new MessageConfigMapper_Factory();
  }
}
