/*
 * Assembles the TemplateDecoder used for notification texts from the injectable decoders and fixes
 * the order in which they run.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.di

import dagger.Module
import dagger.Provides
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.TemplateDecoder
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.AnyRandom
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.AppNum
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.Brand
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.OsVersion
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.RandomJunkSize

@Module
class DecoderModule {

    /**
     * Unscoped: every injection gets its own decoders, so random values are drawn per notification.
     * {anyRandom:...} runs first, so its options may hold the other placeholders.
     */
    @Provides
    fun provideTemplateDecoder(
        anyRandom: AnyRandom,
        brand: Brand,
        appNum: AppNum,
        osVersion: OsVersion,
        randomJunkSize: RandomJunkSize
    ): TemplateDecoder = TemplateDecoder.build()
        .addDecoder(anyRandom)
        .addDecoder(brand)
        .addDecoder(appNum)
        .addDecoder(osVersion)
        .addDecoder(randomJunkSize)

}
