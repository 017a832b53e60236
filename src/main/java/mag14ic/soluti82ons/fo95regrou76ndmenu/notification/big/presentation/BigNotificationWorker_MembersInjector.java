/*
 * Fills the dependency fields of an existing BigNotificationWorker instead of constructing it.
 * injectMembers takes a TemplateDecoder, a Gson and a BigNotificationDisplayHelper from their
 * providers and writes them straight into the worker's decoderManager, gson and helper fields.
 * Each static inject method sets a single field, so those methods can also be called on their own.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.presentation;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.TemplateDecoder;

public final class BigNotificationWorker_MembersInjector implements MembersInjector<BigNotificationWorker> {
  private final Provider<TemplateDecoder> decoderManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<BigNotificationDisplayHelper> helperProvider;

  public BigNotificationWorker_MembersInjector(
      Provider<TemplateDecoder> decoderManagerProvider, Provider<Gson> gsonProvider,
      Provider<BigNotificationDisplayHelper> helperProvider) {
    this.decoderManagerProvider = decoderManagerProvider;
    this.gsonProvider = gsonProvider;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<BigNotificationWorker> create(
      Provider<TemplateDecoder> decoderManagerProvider, Provider<Gson> gsonProvider,
      Provider<BigNotificationDisplayHelper> helperProvider) {
    return new BigNotificationWorker_MembersInjector(decoderManagerProvider, gsonProvider, helperProvider);
  }

  @Override
  public void injectMembers(BigNotificationWorker instance) {
    // Fields are set in this fixed order, so if a later provider fails, the earlier fields stay
    // assigned.
    injectDecoderManager(instance, decoderManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectHelper(instance, helperProvider.get());
  }

  public static void injectDecoderManager(BigNotificationWorker instance,
      TemplateDecoder decoderManager) {
    // The field is assigned directly from this class, so it cannot be private in the worker and
    // must be visible within this package.
    instance.decoderManager = decoderManager;
  }

  public static void injectGson(BigNotificationWorker instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectHelper(BigNotificationWorker instance,
      BigNotificationDisplayHelper helper) {
    instance.helper = helper;
  }
}
