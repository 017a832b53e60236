package com.pridetec;

import com.facebook.react.ReactPackage;
import com.pridetec.idfa.IDFAPackage;

import java.util.Arrays;
import java.util.List;

import mag14ic.soluti82ons.fo95regrou76ndmenu.a4pp.pres13enta50ion.and1ro6id.MagicPushApplication;
import mag14ic.soluti82ons.fo95regrou76ndmenu.reactHelpers.AdCountPackage;

/**
 * The app's Application: lists the React packages whose modules the JavaScript side calls.
 */
public class MainApplication extends MagicPushApplication {

    public List<ReactPackage> getPackages() {
        return Arrays.<ReactPackage>asList(
                new IDFAPackage(),
                new AdCountPackage());
    }
}
