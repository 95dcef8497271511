package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for React Native's ReactActivity: React Native can't run on this JVM. onCreate starts
 * the main component through the application's host.
 */
public abstract class ReactActivity extends Activity {
    protected abstract String getMainComponentName();

    /**
     * Unlike React Native's, sets no root view as content.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ReactApplication) getApplication()).getReactNativeHost().getReactInstanceManager()
                .startReactApplication(getMainComponentName());
    }
}
