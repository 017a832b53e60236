// Stand-in for Google's AdMob Mediation Test Suite (not served): launch opens the suite's home
// screen from the context it is given, as the library does.
package com.google.android.ads.mediationtestsuite;

import android.content.Context;
import android.content.Intent;

public class MediationTestSuite {
    /** The suite's first screen. */
    static final String HOME_ACTIVITY = "com.google.android.ads.mediationtestsuite.activities.HomeActivity";

    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, HOME_ACTIVITY);
        context.startActivity(intent);
    }
}
