package com.reactnativevideohelper;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

/** Stand-in for react-native-video-helper's native module, which needs React Native: no JS calls it here. */
public class RNVideoHelperModule implements NativeModule {
    public RNVideoHelperModule(ReactApplicationContext reactContext) {
    }
}
