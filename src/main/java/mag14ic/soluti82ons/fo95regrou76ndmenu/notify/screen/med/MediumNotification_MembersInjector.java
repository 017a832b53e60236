/*
 * Injects a LogEntriesApiWrapper into the logEntriesApiWrapper field of a MediumNotification that
 * already exists. The Provider is resolved anew on each injectMembers call, and the write is
 * delegated to injectLogEntriesApiWrapper.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notify.screen.med;

import dagger.MembersInjector;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.log.logentries.LogEntriesApiWrapper;

public final class MediumNotification_MembersInjector implements MembersInjector<MediumNotification> {
  private final Provider<LogEntriesApiWrapper> logEntriesApiWrapperProvider;

  public MediumNotification_MembersInjector(
      Provider<LogEntriesApiWrapper> logEntriesApiWrapperProvider) {
    this.logEntriesApiWrapperProvider = logEntriesApiWrapperProvider;
  }

  public static MembersInjector<MediumNotification> create(
      Provider<LogEntriesApiWrapper> logEntriesApiWrapperProvider) {
    return new MediumNotification_MembersInjector(logEntriesApiWrapperProvider);
  }

  @Override
  public void injectMembers(MediumNotification instance) {
    injectLogEntriesApiWrapper(instance, logEntriesApiWrapperProvider.get());
  }

  public static void injectLogEntriesApiWrapper(MediumNotification instance,
      LogEntriesApiWrapper logEntriesApiWrapper) {
    // The field is written directly, so it has to be accessible from this package, and calling
    // this again replaces any wrapper set earlier.
    instance.logEntriesApiWrapper = logEntriesApiWrapper;
  }
}
