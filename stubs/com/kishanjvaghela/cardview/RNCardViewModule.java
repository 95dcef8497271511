package com.kishanjvaghela.cardview;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

/** Stand-in for react-native-cardview's native module, which needs React Native: no JS calls it here. */
public class RNCardViewModule implements NativeModule {
    public RNCardViewModule(ReactApplicationContext reactContext) {
    }
}
