/*
 * Exposes cache scanning and cleaning, duplicate-photo search, photo removal and a usage-access
 * permission flow to React Native as "MSCleanerModule". Most methods convert JS arrays with
 * InputTagMapper or Mapper and then delegate to one RNCleanerManager built from the application
 * context, which settles the Promise. External-storage calls are gated on WRITE_EXTERNAL_STORAGE,
 * and the usage-stats permission is requested through runCachePermission and read back through
 * isPermissionGranted.
 */
package com.pridetec.cleaner;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.pridetec.cleaner.base.Util;
import com.pridetec.cleaner.cache.AppModel;
import com.pridetec.cleaner.cache.RNCleanerManager;
import com.pridetec.cleaner.mapper.InputTagMapper;
import com.pridetec.cleaner.mapper.Mapper;

import java.util.List;

public class CleanerModule extends ReactContextBaseJavaModule {

    /**
     * The field initializer runs after super(reactContext), so getReactApplicationContext()
     * already returns the context passed to the constructor.
     */
    RNCleanerManager cleanerManager = new RNCleanerManager(getReactApplicationContext());

    public CleanerModule(final ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "MSCleanerModule";
    }

    @ReactMethod
    public void getInternalCache(Promise promise){
        cleanerManager.getInternalCacheRN(promise);
    }
    @ReactMethod
    public void getExternalCache(Promise promise){
        if (isExternalPermission()){
            cleanerManager.getExternalCacheRN(promise);
        }else{
            // Rejects with code "0" so JS can tell a missing storage permission apart from a scan
            // result.
            promise.reject("0", new Throwable("WRITE_EXTERNAL_STORAGE not granted"));
        }
    }

    private boolean isExternalPermission(){
        // checkCallingOrSelfPermission reports a grant for either this app or the current IPC
        // caller.
        return getReactApplicationContext().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @ReactMethod()
    public void getTagCache(ReadableArray input, Promise promise){
        cleanerManager.getTagCache(input, promise);
    }
    @ReactMethod()
    public void getAnySize(ReadableArray input, Promise promise){
        cleanerManager.getAnyCache(input, promise);
    }

    @ReactMethod()
    public void cleanTagCache(ReadableArray input, Promise promise){
        InputTagMapper tagMapper = new InputTagMapper();
        cleanerManager.cleanTagCache(tagMapper.map(input), promise);
    }

    @ReactMethod()
    public void cleanExternalCache(ReadableArray input){
        if(isExternalPermission()) {
            List<AppModel> appModels = Mapper.INSTANCE.arrayToApp(input);
            cleanerManager.cleanExternalCache(appModels);
        }
    }

    @ReactMethod()
    public void duplicatedPhotos(String mode,
                                 int extraDuplicates,
                                 String extraDuplicatesLaterThan,
                                 String deltaTime,
                                 String deltaSize,
                                 Promise promise){
        // The three values arrive as strings; Long.parseLong throws NumberFormatException for null
        // or non-numeric text such as "12.5", before the manager is called.
        long tmpLaterThan = Long.parseLong(extraDuplicatesLaterThan);
        long tmpDeltaTime = Long.parseLong(deltaTime);
        long tmpDeltaSize = Long.parseLong(deltaSize);

        cleanerManager.getSamePhotos(mode, extraDuplicates, tmpLaterThan, tmpDeltaTime, tmpDeltaSize, promise);

    }
    @ReactMethod()
    public void removePhotos(ReadableArray input, Promise promise){
        List<String> imagePaths = Mapper.INSTANCE.readableToStringList(input);
        cleanerManager.removePhotos(imagePaths, promise);
    }

    @ReactMethod
    public void isPermissionGranted(Promise promise){
        promise.resolve(isPermissionGranted());
    }

    /**
     * Reads the usage-stats app-op for this package rather than a manifest permission, because
     * usage access is granted in system settings; only MODE_ALLOWED counts, and a
     * NameNotFoundException leaves the result false.
     */
    private boolean isPermissionGranted(){
        boolean permissionGranted = false;
        try {
            ApplicationInfo applicationInfo = getReactApplicationContext().getPackageManager().getApplicationInfo(getReactApplicationContext().getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) getReactApplicationContext().getSystemService(Context.APP_OPS_SERVICE);
            int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName);
            permissionGranted = (mode == AppOpsManager.MODE_ALLOWED);
        } catch (PackageManager.NameNotFoundException e){

        }
        return permissionGranted;
    }

    @ReactMethod
    public void runCachePermission(Promise promise){
        // Without a foreground activity there is nothing to launch the settings screen from, so
        // the Promise is rejected at once.
        if(getCurrentActivity() == null) {
            promise.reject(new Throwable("Activity doesn't exist"));
            return;
        }
        // The listener is registered before the settings screen opens so its result cannot arrive
        // first.
        getReactApplicationContext().addActivityEventListener(new BaseActivityEventListener(){

            @Override
            public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                // Results with other request codes are ignored and leave the listener registered;
                // on 187 it removes itself so a later flow does not resolve this Promise twice,
                // then resolves with the current grant state whatever resultCode was.
                if(requestCode == 187){
                    getReactApplicationContext().removeActivityEventListener(this);
                    CleanerModule.this.isPermissionGranted(promise);
                }
            }
        });
        Util.getSettingsPermission(getCurrentActivity(), 187);
    }

    private void sendEvent(ReactContext reactContext, String eventName, WritableMap params) {
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }



}
