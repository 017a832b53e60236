/*
 * Builds FirebaseNotificationDataToBigNotificationDataMapper objects for Dagger by taking a
 * FirebaseNotificationDataToNotificationBehaviorMapper from a Provider and passing it to the
 * mapper's constructor. create wraps a provider in the factory, get resolves it, and newInstance
 * does the construction.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.mapper.FirebaseNotificationDataToNotificationBehaviorMapper;

public final class FirebaseNotificationDataToBigNotificationDataMapper_Factory implements Factory<FirebaseNotificationDataToBigNotificationDataMapper> {
  /**
   * A Provider is kept here instead of a resolved mapper, so the behavior mapper is looked up only
   * when get runs, not when the factory is built.
   */
  private final Provider<FirebaseNotificationDataToNotificationBehaviorMapper> behaviorMapperProvider;

  public FirebaseNotificationDataToBigNotificationDataMapper_Factory(
      Provider<FirebaseNotificationDataToNotificationBehaviorMapper> behaviorMapperProvider) {
    this.behaviorMapperProvider = behaviorMapperProvider;
  }

  @Override
  public FirebaseNotificationDataToBigNotificationDataMapper get() {
    // Each call constructs a new mapper. Whether the behavior mapper inside it is shared depends
    // on the provider's own binding.
    return newInstance(behaviorMapperProvider.get());
  }

  public static FirebaseNotificationDataToBigNotificationDataMapper_Factory create(
      Provider<FirebaseNotificationDataToNotificationBehaviorMapper> behaviorMapperProvider) {
    return new FirebaseNotificationDataToBigNotificationDataMapper_Factory(behaviorMapperProvider);
  }

  public static FirebaseNotificationDataToBigNotificationDataMapper newInstance(
      FirebaseNotificationDataToNotificationBehaviorMapper behaviorMapper) {
    return new FirebaseNotificationDataToBigNotificationDataMapper(behaviorMapper);
  }
}
