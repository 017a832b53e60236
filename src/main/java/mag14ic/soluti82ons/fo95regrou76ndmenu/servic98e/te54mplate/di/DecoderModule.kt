package mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.te54mplate.di

import dagger.Module
import dagger.Provides
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.te54mplate.TemplateDecoder
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.te54mplate.de19coder.AnyRandom
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.te54mplate.de19coder.AppNum
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.te54mplate.de19coder.Brand
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.te54mplate.de19coder.OsVersion
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.te54mplate.de19coder.RandomJunkSize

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
