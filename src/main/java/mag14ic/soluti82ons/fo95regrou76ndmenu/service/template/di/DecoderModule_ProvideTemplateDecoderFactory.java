/*
 * Exposes DecoderModule's provider method to Dagger. The factory holds the module and one Provider
 * per decoder, and each get() asks every provider for a decoder and passes them to the module, so
 * the factory adds no logic of its own. create is a static alternative to the constructor, and
 * provideTemplateDecoder lets code call the module with ready decoders.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.TemplateDecoder;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.AnyRandom;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.AppNum;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.Brand;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.OsVersion;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.RandomJunkSize;

/**
 * Asks the module for a new TemplateDecoder on every get(), with decoders from the providers.
 */
public final class DecoderModule_ProvideTemplateDecoderFactory implements Factory<TemplateDecoder> {
  /**
   * The instance whose provideTemplateDecoder builds every result; it is never replaced.
   */
  private final DecoderModule module;

  private final Provider<AnyRandom> anyRandomProvider;

  private final Provider<Brand> brandProvider;

  private final Provider<AppNum> appNumProvider;

  private final Provider<OsVersion> osVersionProvider;

  private final Provider<RandomJunkSize> randomJunkSizeProvider;

  public DecoderModule_ProvideTemplateDecoderFactory(DecoderModule module,
      Provider<AnyRandom> anyRandomProvider, Provider<Brand> brandProvider,
      Provider<AppNum> appNumProvider, Provider<OsVersion> osVersionProvider,
      Provider<RandomJunkSize> randomJunkSizeProvider) {
    this.module = module;
    this.anyRandomProvider = anyRandomProvider;
    this.brandProvider = brandProvider;
    this.appNumProvider = appNumProvider;
    this.osVersionProvider = osVersionProvider;
    this.randomJunkSizeProvider = randomJunkSizeProvider;
  }

  @Override
  public TemplateDecoder get() {
    // Every provider is asked on each call, so with the decoders unscoped each TemplateDecoder
    // gets its own AnyRandom and RandomJunkSize with their own picks; the argument order must
    // match the module method's parameters.
    return provideTemplateDecoder(module, anyRandomProvider.get(), brandProvider.get(), appNumProvider.get(), osVersionProvider.get(), randomJunkSizeProvider.get());
  }

  public static DecoderModule_ProvideTemplateDecoderFactory create(DecoderModule module,
      Provider<AnyRandom> anyRandomProvider, Provider<Brand> brandProvider,
      Provider<AppNum> appNumProvider, Provider<OsVersion> osVersionProvider,
      Provider<RandomJunkSize> randomJunkSizeProvider) {
    return new DecoderModule_ProvideTemplateDecoderFactory(module, anyRandomProvider, brandProvider, appNumProvider, osVersionProvider, randomJunkSizeProvider);
  }

  public static TemplateDecoder provideTemplateDecoder(DecoderModule instance,
      AnyRandom anyRandom, Brand brand, AppNum appNum, OsVersion osVersion,
      RandomJunkSize randomJunkSize) {
    // Throws NullPointerException if the module method returns null, as the binding is not
    // declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideTemplateDecoder(anyRandom, brand, appNum, osVersion, randomJunkSize));
  }
}
