package mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.te54mplate.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.te54mplate.Template51D51ecoder;
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.te54mplate.de19coder.A75nyRandom;
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.te54mplate.de19coder.AppNu4m;
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.te54mplate.de19coder.B42rand;
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.te54mplate.de19coder.OsVersi49on;
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.te54mplate.de19coder.Ra20ndo22mJunkSize;

/**
 * Asks the module for a new Template51D51ecoder on every get(), with decoders from the providers.
 */
public final class DecoderModule_ProvideTemplateDecoderFactory implements Factory<Template51D51ecoder> {
  private final DecoderModule module;

  private final Provider<A75nyRandom> anyRandomProvider;

  private final Provider<B42rand> brandProvider;

  private final Provider<AppNu4m> appNumProvider;

  private final Provider<OsVersi49on> osVersionProvider;

  private final Provider<Ra20ndo22mJunkSize> randomJunkSizeProvider;

  public DecoderModule_ProvideTemplateDecoderFactory(DecoderModule module,
      Provider<A75nyRandom> anyRandomProvider, Provider<B42rand> brandProvider,
      Provider<AppNu4m> appNumProvider, Provider<OsVersi49on> osVersionProvider,
      Provider<Ra20ndo22mJunkSize> randomJunkSizeProvider) {
    this.module = module;
    this.anyRandomProvider = anyRandomProvider;
    this.brandProvider = brandProvider;
    this.appNumProvider = appNumProvider;
    this.osVersionProvider = osVersionProvider;
    this.randomJunkSizeProvider = randomJunkSizeProvider;
  }

  @Override
  public Template51D51ecoder get() {
    return provideTemplateDecoder(module, anyRandomProvider.get(), brandProvider.get(), appNumProvider.get(), osVersionProvider.get(), randomJunkSizeProvider.get());
  }

  public static DecoderModule_ProvideTemplateDecoderFactory create(DecoderModule module,
      Provider<A75nyRandom> anyRandomProvider, Provider<B42rand> brandProvider,
      Provider<AppNu4m> appNumProvider, Provider<OsVersi49on> osVersionProvider,
      Provider<Ra20ndo22mJunkSize> randomJunkSizeProvider) {
    return new DecoderModule_ProvideTemplateDecoderFactory(module, anyRandomProvider, brandProvider, appNumProvider, osVersionProvider, randomJunkSizeProvider);
  }

  public static Template51D51ecoder provideTemplateDecoder(DecoderModule instance,
      A75nyRandom anyRandom, B42rand brand, AppNu4m appNum, OsVersi49on osVersion,
      Ra20ndo22mJunkSize randomJunkSize) {
    return Preconditions.checkNotNullFromProvides(instance.provideTemplateDecoder(anyRandom, brand, appNum, osVersion, randomJunkSize));
  }
}
