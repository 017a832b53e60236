/*
 * Registers the IDFA module with React Native: each createNativeModules call builds a new IDFA
 * bound to the given context, and the package supplies no view managers.
 */
package com.pridetec.idfa;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IDFAPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {  
		return Arrays.<NativeModule>asList(new IDFA(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
		return Collections.emptyList();
    }

}
