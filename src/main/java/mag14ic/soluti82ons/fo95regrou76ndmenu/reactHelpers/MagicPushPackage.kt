/*
 * Registers MagicPushModule with React Native. Each createNativeModules call builds a new module,
 * which attaches its lifecycle listener to that context. The package adds no view managers.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.reactHelpers

import android.view.View

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

import java.util.ArrayList
import java.util.Collections

class MagicPushPackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        val modules = ArrayList<NativeModule>()
        modules.add(MagicPushModule(reactContext))
        return modules
    }

    override fun createViewManagers(reactContext: ReactApplicationContext)
            : MutableList<ViewManager<View, ReactShadowNode<*>>> {
        // There are no custom views, so the package returns an empty immutable list.
        return Collections.emptyList()
    }
}
