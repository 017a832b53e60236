/*
 * Sets the logEntriesApiWrapper field on an already created BigNotification, taking the
 * LogEntriesApiWrapper from a Provider each time injectMembers runs. injectLogEntriesApiWrapper
 * performs the assignment and can be called directly when an instance is in hand.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notify.screen.big;

import dagger.MembersInjector;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.log.logentries.LogEntriesApiWrapper;

public final class BigNotification_MembersInjector implements MembersInjector<BigNotification> {
  private final Provider<LogEntriesApiWrapper> logEntriesApiWrapperProvider;

  public BigNotification_MembersInjector(
      Provider<LogEntriesApiWrapper> logEntriesApiWrapperProvider) {
    this.logEntriesApiWrapperProvider = logEntriesApiWrapperProvider;
  }

  public static MembersInjector<BigNotification> create(
      Provider<LogEntriesApiWrapper> logEntriesApiWrapperProvider) {
    return new BigNotification_MembersInjector(logEntriesApiWrapperProvider);
  }

  @Override
  public void injectMembers(BigNotification instance) {
    // The provider is resolved per injection, so two injected instances share a wrapper only if
    // the binding returns the same one.
    injectLogEntriesApiWrapper(instance, logEntriesApiWrapperProvider.get());
  }

  public static void injectLogEntriesApiWrapper(BigNotification instance,
      LogEntriesApiWrapper logEntriesApiWrapper) {
    instance.logEntriesApiWrapper = logEntriesApiWrapper;
  }
}
