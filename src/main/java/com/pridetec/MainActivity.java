package com.pridetec;

import android.app.Activity;
import android.os.Bundle;

import com.pridetec.settings.SettingsControlModule;

/**
 * The launcher activity that hosts the JavaScript screens.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsControlModule.setMainActivity(this);
    }
}
