package mag14ic.soluti82ons.fo95regrou76ndmenu.extensions

import android.content.Context
import mag14ic.soluti82ons.fo95regrou76ndmenu.app.di.AppComponent
import mag14ic.soluti82ons.fo95regrou76ndmenu.app.di.DiHelper
import mag14ic.soluti82ons.fo95regrou76ndmenu.lifecycle.AppLifeCycleHelper

/**
 * Both ignore the receiver Context and read process-wide state from DiHelper and
 * AppLifeCycleHelper.
 */
val Context.appComponent: AppComponent get() = DiHelper.provideAppComponent()
val Context.isAppInForeground get() = AppLifeCycleHelper.isResumed()
