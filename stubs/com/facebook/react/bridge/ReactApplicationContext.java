// Stand-in for React Native's runtime (not served to run on a JVM): holds real values so results can be read back.
package com.facebook.react.bridge;

import android.content.Context;

/** The context handed to native modules; all behaviour lives in ReactContext. */
public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context base) {
        super(base);
    }
}
