/*
 * Forwards ad and custom analytics events from React Native JavaScript to the AppsFlyer SDK,
 * registered on the JS side as "AppsFlyerBridge". Each bridge method writes a debug log line
 * tagged with REACT_CLASS, builds an event-value map and calls logEvent on the shared AppsFlyerLib
 * instance with the stored application context.
 */
package com.pridetec.appsflyerbridge;

import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public class AppsFlyerBridgeModule extends ReactContextBaseJavaModule {

    public static final String REACT_CLASS = "AppsFlyerBridge";

    /**
     * Held so every logEvent call gets the same application context that was passed to the
     * constructor.
     */
    private ReactApplicationContext reactContext;

    public AppsFlyerBridgeModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @ReactMethod
    public void logInterstitialImpression() {
        Log.d(REACT_CLASS, "logInterstitialImpression");
        Map<String, Object> adData = new HashMap<String, Object>();
        // Both interstitial methods send this same ad-type value and differ only in the event
        // name, af_ad_view versus af_ad_click.
        adData.put("af_adrev_ad_type", "interstitial");
        AppsFlyerLib.getInstance().logEvent(this.reactContext, "af_ad_view", adData);
    }

    @ReactMethod
    public void logInterstitialClick() {
        Log.d(REACT_CLASS, "logInterstitialClick");
        Map<String, Object> adData = new HashMap<String, Object>();
        adData.put("af_adrev_ad_type", "interstitial");
        AppsFlyerLib.getInstance().logEvent(this.reactContext, "af_ad_click", adData);
    }

    @ReactMethod
    public void logCustomEvent(String event_name) {
        Log.d(REACT_CLASS, "logCustomEvent " + event_name);
        // The name from JS is passed on unchanged, with an empty value map, so the event carries
        // no parameters.
        AppsFlyerLib.getInstance().logEvent(this.reactContext, event_name, new HashMap<String, Object>());
    }

    @Nonnull
    @Override
    public String getName() {
        // JavaScript looks the module up by this string, which matches REACT_CLASS; changing one
        // without the other splits the log tag from the module name.
        return "AppsFlyerBridge";

    }
}
