/*
 * Dagger module that supplies AdRepository wherever IAdRepository is requested.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.ad.di

import dagger.Binds
import dagger.Module

import mag14ic.soluti82ons.fo95regrou76ndmenu.ad.data.AdRepository
import mag14ic.soluti82ons.fo95regrou76ndmenu.ad.data.IAdRepository

@Module
interface AdBinding {
    @Binds
    fun bindAdRepository(
        impl: AdRepository
    ): IAdRepository
}
