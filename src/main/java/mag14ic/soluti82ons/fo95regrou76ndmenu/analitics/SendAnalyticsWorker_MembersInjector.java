/*
 * Dagger field injector for SendAnalyticsWorker. injectMembers takes a Gson from the provider and
 * assigns it to the worker's gson field, which therefore cannot be private.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.analitics;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendAnalyticsWorker_MembersInjector implements MembersInjector<SendAnalyticsWorker> {
  private final Provider<Gson> gsonProvider;

  public SendAnalyticsWorker_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SendAnalyticsWorker> create(Provider<Gson> gsonProvider) {
    return new SendAnalyticsWorker_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(SendAnalyticsWorker instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(SendAnalyticsWorker instance, Gson gson) {
    // The field is written directly, so the worker's gson stays null until this runs.
    instance.gson = gson;
  }
}
