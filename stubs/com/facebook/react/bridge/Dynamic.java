// Stand-in for React Native's runtime (not served to run on a JVM): holds real values so results can be read back.
package com.facebook.react.bridge;

/** Only named as the return type of ReadableArray.getDynamic; the project calls no members. */
public interface Dynamic {
}
