/*
 * Gives JavaScript a native module for setting screen brightness, for gaining the permission that
 * needs, and for checking and launching installed apps. Brightness work goes through one
 * BrightnessController per module. Permission requests are settled by an activity-result listener
 * keyed on SETTINGS_CODE. The context and main activity live in static fields, so every instance
 * uses the context of the most recently built module and the activity last passed to
 * setMainActivity.
 */
package com.pridetec.settings;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.android.ads.mediationtestsuite.MediationTestSuite;
import com.pridetec.permission.SettingsPermission;

import java.util.List;

public class SettingsControlModule extends ReactContextBaseJavaModule {

  private BrightnessController controller = new BrightnessController();
  private static ReactApplicationContext context;
  private static Activity mainActivity;

  public SettingsControlModule(final ReactApplicationContext reactContext) {
    super(reactContext);
    context = reactContext;
  }

  public static void setMainActivity(final Activity activity)
  {
      mainActivity = activity;
  }

  @Override
  public String getName() {
    return "SettingsControlModule";
  }

  // Request code of the system settings screen opened for the permission
  static final int SETTINGS_CODE = BrightnessController.REQUEST_CODE;


  /**
   * Resolves at once if permission is already held and rejects if there is no current activity.
   * Otherwise it registers the result listener before starting the request, so the listener is in
   * place when the settings screen returns.
   */
  @ReactMethod
  public void requestPermission(final Promise promise)
  {
    if (controller.hasPermission(getReactApplicationContext())) {
      promise.resolve(true);
    } else if (getCurrentActivity() == null) {
      promise.reject(new Throwable("Activity doesn't exist"));
    } else {
      getReactApplicationContext().addActivityEventListener(new ActivityEventListener() {
        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
          Log.d("permission is ",""+resultCode);
          // Results for other request codes are ignored here, so the promise is settled only by
          // SETTINGS_CODE, after which this listener is removed.
          if (requestCode == SETTINGS_CODE) {
            getReactApplicationContext().removeActivityEventListener(this);
            if (controller.hasPermission(getReactApplicationContext())) {
              promise.resolve(true);
            } else {
                promise.reject(new Throwable("Permission was not provided"));
            }
          }
        }

        @Override
        public void onNewIntent(Intent intent) {
        }

      });
      
      if (getCurrentActivity() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        SettingsPermission permission =
            new SettingsPermission(getCurrentActivity());
        permission.requestPermission();
      }
    }
  }

  /**
   * The string is parsed as a float and truncated toward zero, so "42.9" becomes 42. A non-numeric
   * string makes parseFloat throw NumberFormatException.
   */
  @ReactMethod
  public void setBrightness(final String percentage)
  {
      Float value = Float.parseFloat(percentage);
      int intValue = (int)value.floatValue();
      controller.setBrightness(getReactApplicationContext(), intValue);
  }

  /**
   * Reads the top activity of the most recent running task and checks whether its component string
   * contains the main activity's class name. Any failure, such as an empty task list, yields true.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public Boolean isMainActivityNowDisplayed()
  {
      try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(1);
            ActivityManager.RunningTaskInfo info = list.get(0);
            String activityName = info.topActivity.toString();
            return activityName.indexOf("com.pridetec.MainActivity") > -1;
      } catch(Exception e){
            return true;
      }
  }

  @ReactMethod
  public void openAdmobDebugger()
  {
     MediationTestSuite.launch(mainActivity);
  }

  /**
   * Reports whether the package manager has a launch intent for the package. The result is false
   * for packages that are not installed, for installed packages without a launcher entry, and when
   * an exception is thrown.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public Boolean checkPackageName(final String packageName)
  {
      try {
          Intent intent = context
              .getPackageManager()
              .getLaunchIntentForPackage(packageName);

          if (intent != null) {
            return true;
          }
          return false;
      } catch(Exception e){
            return false;
      }
  }
  
  /**
   * Does the same lookup as checkPackageName, but starts the found intent from the application
   * context and returns true. A missing intent, or an exception from the lookup or from
   * startActivity, returns false.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public Boolean launchAnotherApplication(final String packageName)
  {
      try {
          Intent intent = context
              .getPackageManager()
              .getLaunchIntentForPackage(packageName);

          if (intent != null) {
            context.startActivity(intent);
            return true;
          }
      } catch(Exception e) {

      }


      return false;
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  public Boolean isDebug()
  {
      return false;
  }


}
