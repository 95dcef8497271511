package fr.greweb.reactnativeviewshot;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

/** Stand-in for react-native-view-shot's native module, which needs React Native: no JS calls it here. */
public class RNViewShotModule implements NativeModule {
    public RNViewShotModule(ReactApplicationContext reactContext) {
    }
}
