/*
 * Supplies MessageStyleMapper objects through Dagger's Factory interface, and get() builds a
 * fresh, dependency-free mapper on each call.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.mapper;

import dagger.internal.Factory;

public final class MessageStyleMapper_Factory implements Factory<MessageStyleMapper> {
  @Override
  public MessageStyleMapper get() {
    return newInstance();
  }

  /**
   * Returns one shared factory, since the factory holds no state.
   */
  public static MessageStyleMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageStyleMapper newInstance() {
    return new MessageStyleMapper();
  }

  private static final class InstanceHolder {
    private static final MessageStyleMapper_Factory INSTANCE = new MessageStyleMapper_Factory();
  }
}
