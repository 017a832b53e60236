// Stand-in for React Native's runtime (not served to run on a JVM): holds real values so results can be read back.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Intent;

/** Registered with ReactContext.addActivityEventListener; see ReactContext.onActivityResult. */
public interface ActivityEventListener {
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);
}
