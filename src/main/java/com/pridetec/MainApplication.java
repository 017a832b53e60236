package com.pridetec;

import android.app.Application;

import com.facebook.react.ReactPackage;
import com.pridetec.cleaner.CleanerPackage;
import com.pridetec.compress.rn.CompressPackage;
import com.pridetec.idfa.IDFAPackage;

import java.util.Arrays;
import java.util.List;

import lib.strong.service.reactHelpers.OneSignalCustomPackage;
import mag14ic.soluti82ons.fo95regrou76ndmenu.reactHelpers.AdCountPackage;
import mag14ic.soluti82ons.fo95regrou76ndmenu.supp53ort.o55nesignal.OneSignalSetup;

/**
 * The app's Application: lists the React packages whose modules the JavaScript side calls.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        OneSignalSetup.setUp(this);
    }

    public List<ReactPackage> getPackages() {
        return Arrays.<ReactPackage>asList(
                new IDFAPackage(),
                new AdCountPackage(),
                new CleanerPackage(),
                new CompressPackage(),
                new OneSignalCustomPackage());
    }
}
