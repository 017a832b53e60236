/*
 * Dagger Factory that exposes the module's runtime storage binding as a Provider, asking the
 * module and null-checking its answer.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.data.storage.BigNotificationResourcesRuntimeStorage;

/**
 * Asks the module for the runtime storage on every get(); the module gives the one process-wide
 * storage.
 */
public final class BigNotificationResourcesModule_ProvideRuntimeStorageFactory implements Factory<BigNotificationResourcesRuntimeStorage> {
  /**
   * The module is the only dependency. No Context is needed because the storage is an object.
   */
  private final BigNotificationResourcesModule module;

  public BigNotificationResourcesModule_ProvideRuntimeStorageFactory(
      BigNotificationResourcesModule module) {
    this.module = module;
  }

  @Override
  public BigNotificationResourcesRuntimeStorage get() {
    return provideRuntimeStorage(module);
  }

  public static BigNotificationResourcesModule_ProvideRuntimeStorageFactory create(
      BigNotificationResourcesModule module) {
    return new BigNotificationResourcesModule_ProvideRuntimeStorageFactory(module);
  }

  public static BigNotificationResourcesRuntimeStorage provideRuntimeStorage(
      BigNotificationResourcesModule instance) {
    // A null return would throw NullPointerException. Since the module returns the object itself,
    // every get yields the same instance, so even unscoped use shares its state.
    return Preconditions.checkNotNullFromProvides(instance.provideRuntimeStorage());
  }
}
