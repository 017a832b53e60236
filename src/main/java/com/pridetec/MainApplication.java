package com.pridetec;

import com.appsflyer.AppsFlyerLib;
import com.facebook.react.ReactPackage;
import com.pridetec.cleaner.CleanerPackage;
import com.pridetec.compress.rn.CompressPackage;
import com.pridetec.appsflyerbridge.AppsFlyerBridgePackage;
import com.pridetec.fbbridge.FbBridgePackage;
import com.pridetec.idfa.IDFAPackage;
import com.pridetec.log.CrashlyticsLogify;
import com.pridetec.settings.SettingsControlPackage;

import java.util.Arrays;
import java.util.List;

import lib.strong.service.reactHelpers.NotificationMenuPackage;
import lib.strong.service.reactHelpers.OneSignalCustomPackage;
import lib.strong.service.reactHelpers.SwitcherPackage;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.Logify;
import mag14ic.soluti82ons.fo95regrou76ndmenu.app.presentation.android.MagicPushApplication;
import mag14ic.soluti82ons.fo95regrou76ndmenu.reactHelpers.AdCountPackage;
import mag14ic.soluti82ons.fo95regrou76ndmenu.reactHelpers.MagicPushPackage;

/**
 * The app's Application: lists the React packages whose modules the JavaScript side calls.
 */
public class MainApplication extends MagicPushApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        Logify.INSTANCE.addBackend(new CrashlyticsLogify());
        // AppsFlyer drops every event until it is started with the app's dev key.
        AppsFlyerLib.getInstance().init(getString(R.string.appsflyer_dev_key), null, this);
        AppsFlyerLib.getInstance().start(this);
    }

    public List<ReactPackage> getPackages() {
        return Arrays.<ReactPackage>asList(
                new IDFAPackage(),
                new AdCountPackage(),
                new CleanerPackage(),
                new CompressPackage(),
                new SettingsControlPackage(),
                new FbBridgePackage(),
                new AppsFlyerBridgePackage(),
                new NotificationMenuPackage(),
                new SwitcherPackage(),
                new MagicPushPackage(),
                new OneSignalCustomPackage());
    }
}
