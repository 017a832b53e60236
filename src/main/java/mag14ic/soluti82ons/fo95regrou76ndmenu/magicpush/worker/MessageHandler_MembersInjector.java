/*
 * Dagger members injector: injectMembers resolves one Gson from the provider, and injectGson
 * writes it to the handler's gson field.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.worker;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gson is assigned after the worker is constructed; doWork injects before reading it.
 */
public final class MessageHandler_MembersInjector implements MembersInjector<MessageHandler> {
  private final Provider<Gson> gsonProvider;

  public MessageHandler_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MessageHandler> create(Provider<Gson> gsonProvider) {
    return new MessageHandler_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(MessageHandler instance) {
    // Each injection calls get again. Whether the same Gson comes back depends on the provider's
    // scope.
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(MessageHandler instance, Gson gson) {
    instance.gson = gson;
  }
}
