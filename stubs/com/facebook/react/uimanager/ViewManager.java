// Stand-in for React Native's runtime (not served to run on a JVM): holds real values so results can be read back.
package com.facebook.react.uimanager;

import android.view.View;

/** Named only as a type by the project's packages (which register none); no behaviour. */
@SuppressWarnings("rawtypes")
public abstract class ViewManager<T extends View, C extends ReactShadowNode> {
}
