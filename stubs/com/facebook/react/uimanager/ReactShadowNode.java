// Stand-in for React Native's runtime (not served to run on a JVM): holds real values so results can be read back.
package com.facebook.react.uimanager;

/** Named only as a type argument of ViewManager; no behaviour. */
@SuppressWarnings("rawtypes")
public interface ReactShadowNode<T extends ReactShadowNode> {
}
