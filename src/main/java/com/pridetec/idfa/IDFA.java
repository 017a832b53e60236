/*
 * Exposes an "IDFA" native module whose one method resolves a JavaScript promise with the device
 * advertising ID from Google Play services. It resolves with an empty string when the user has
 * limited ad tracking.
 */
package com.pridetec.idfa;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class IDFA extends ReactContextBaseJavaModule {
    public IDFA(ReactApplicationContext context) { 
		super(context); 
	}

    @ReactMethod
    public void getIDFA(Promise promise) {
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getReactApplicationContext());
            String result = "";
            boolean isLAT = adInfo.isLimitAdTrackingEnabled();
            if (!isLAT && adInfo != null) {
                result = adInfo.getId();
            }
            promise.resolve(result);
        } catch (Exception exc) {
            // Any exception thrown while reading the advertising info rejects the promise, so
            // JavaScript gets an error rather than a value.
            promise.reject(exc);
        }
    }

    @Override
    public String getName() {
        return "IDFA"; 
    }
}
