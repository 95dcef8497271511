package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

/**
 * Stand-in for React Native's host: React Native can't run on this JVM. It makes the instance
 * manager once, from its packages, JS main module name and developer-support flag.
 */
public abstract class ReactNativeHost {
    private final Application application;
    private ReactInstanceManager reactInstanceManager;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    public abstract boolean getUseDeveloperSupport();

    protected abstract List<ReactPackage> getPackages();

    /**
     * Abstract here; React Native's default is index.android.
     */
    protected abstract String getJSMainModuleName();

    public ReactInstanceManager getReactInstanceManager() {
        if (reactInstanceManager == null) {
            reactInstanceManager = new ReactInstanceManager(new ReactApplicationContext(application),
                    getPackages(), getJSMainModuleName(), getUseDeveloperSupport());
        }
        return reactInstanceManager;
    }
}
