package com.pridetec;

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
import lib.strong.service.reactHelpers.SwitcherPackage;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.Log65ify;
import mag14ic.soluti82ons.fo95regrou76ndmenu.a4pp.pres13enta50ion.and1ro6id.MagicPushApplication;
import mag14ic.soluti82ons.fo95regrou76ndmenu.reactHelpers.AdCountPackage;
import mag14ic.soluti82ons.fo95regrou76ndmenu.reactHelpers.MagicPushPackage;

/**
 * The app's Application: lists the React packages whose modules the JavaScript side calls.
 */
public class MainApplication extends MagicPushApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        Log65ify.INSTANCE.addBackend(new CrashlyticsLogify());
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
                new MagicPushPackage());
    }
}
