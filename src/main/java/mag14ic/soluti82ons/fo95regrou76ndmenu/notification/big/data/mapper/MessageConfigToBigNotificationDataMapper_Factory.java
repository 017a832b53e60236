/*
 * Supplies MessageConfigToBigNotificationDataMapper instances to Dagger: get resolves the
 * MessageConfigToNotificationBehaviorMapper provider and hands the result to newInstance, which
 * calls the mapper's constructor.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.mapper.MessageConfigToNotificationBehaviorMapper;

public final class MessageConfigToBigNotificationDataMapper_Factory implements Factory<MessageConfigToBigNotificationDataMapper> {
  private final Provider<MessageConfigToNotificationBehaviorMapper> behaviorMapperProvider;

  public MessageConfigToBigNotificationDataMapper_Factory(
      Provider<MessageConfigToNotificationBehaviorMapper> behaviorMapperProvider) {
    this.behaviorMapperProvider = behaviorMapperProvider;
  }

  @Override
  public MessageConfigToBigNotificationDataMapper get() {
    // The provider is consulted on every call, so each get yields a fresh mapper built around
    // whatever behavior mapper the provider returns at that moment.
    return newInstance(behaviorMapperProvider.get());
  }

  public static MessageConfigToBigNotificationDataMapper_Factory create(
      Provider<MessageConfigToNotificationBehaviorMapper> behaviorMapperProvider) {
    return new MessageConfigToBigNotificationDataMapper_Factory(behaviorMapperProvider);
  }

  /**
   * Builds a mapper from a behavior mapper that is already in hand, with no provider involved.
   */
  public static MessageConfigToBigNotificationDataMapper newInstance(
      MessageConfigToNotificationBehaviorMapper behaviorMapper) {
    return new MessageConfigToBigNotificationDataMapper(behaviorMapper);
  }
}
