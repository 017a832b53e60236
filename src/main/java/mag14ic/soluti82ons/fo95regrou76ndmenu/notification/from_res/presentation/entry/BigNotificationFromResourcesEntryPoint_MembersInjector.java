/*
 * Dagger members injector for the entry point, whose constructor takes a Context. injectMembers
 * draws one PutBigNotificationResources from the provider and assigns it through
 * injectPutResources.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.presentation.entry;

import dagger.MembersInjector;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.domain.usecase.PutBigNotificationResources;

/**
 * Sets the putResources field of an entry point built by its caller.
 */
public final class BigNotificationFromResourcesEntryPoint_MembersInjector implements MembersInjector<BigNotificationFromResourcesEntryPoint> {
  private final Provider<PutBigNotificationResources> putResourcesProvider;

  public BigNotificationFromResourcesEntryPoint_MembersInjector(
      Provider<PutBigNotificationResources> putResourcesProvider) {
    this.putResourcesProvider = putResourcesProvider;
  }

  public static MembersInjector<BigNotificationFromResourcesEntryPoint> create(
      Provider<PutBigNotificationResources> putResourcesProvider) {
    return new BigNotificationFromResourcesEntryPoint_MembersInjector(putResourcesProvider);
  }

  @Override
  public void injectMembers(BigNotificationFromResourcesEntryPoint instance) {
    // Each injection calls get again, so each start may receive its own use case unless the
    // provider is scoped.
    injectPutResources(instance, putResourcesProvider.get());
  }

  public static void injectPutResources(BigNotificationFromResourcesEntryPoint instance,
      PutBigNotificationResources putResources) {
    // putResources is lateinit, so it must be set before start uses it. start runs injection
    // first.
    instance.putResources = putResources;
  }
}
