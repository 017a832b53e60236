/*
 * Holds the app-wide Dagger component. initializeAppComponent must run before provideAppComponent
 * or either property is read, because reading a lateinit property earlier throws.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.app.di

import android.app.Application

object DiHelper {

    lateinit var appComponent: AppComponent

    lateinit var appModule: AppModule

    fun provideAppComponent(): AppComponent = appComponent

    fun initializeAppComponent(app: Application) {
        initializeAppModule(app)
        appComponent = AppComponent.build(appModule)
    }

    private fun initializeAppModule(app: Application) {
        appModule = AppModule(app)
    }
}
