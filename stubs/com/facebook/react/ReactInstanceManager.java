package com.facebook.react;

import android.util.Log;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for React Native's instance manager: React Native can't run on this JVM, so no JS runs.
 * It asks every package for its native modules and view managers, and starting a component logs
 * what it holds.
 */
public class ReactInstanceManager {
    private final List<ReactPackage> packages;
    private final String jsMainModuleName;
    private final boolean useDeveloperSupport;
    private final List<String> nativeModules = new ArrayList<>();
    private final List<String> viewManagers = new ArrayList<>();

    ReactInstanceManager(ReactApplicationContext reactContext, List<ReactPackage> packages,
            String jsMainModuleName, boolean useDeveloperSupport) {
        this.packages = packages;
        this.jsMainModuleName = jsMainModuleName;
        this.useDeveloperSupport = useDeveloperSupport;
        // Modules and view managers are made here at construction; React Native's manager makes
        // modules when it creates its context in the background.
        for (ReactPackage reactPackage : packages) {
            for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
                nativeModules.add(module.getClass().getSimpleName());
            }
            for (ViewManager manager : reactPackage.createViewManagers(reactContext)) {
                viewManagers.add(manager.getClass().getSimpleName());
            }
        }
    }

    public List<ReactPackage> getPackages() {
        return packages;
    }

    public void startReactApplication(String moduleName) {
        Log.i("ReactNative", "Starting " + moduleName + " from JS module " + jsMainModuleName
                + ", developer support " + (useDeveloperSupport ? "on" : "off")
                + ", native modules " + nativeModules + ", view managers " + viewManagers);
    }
}
