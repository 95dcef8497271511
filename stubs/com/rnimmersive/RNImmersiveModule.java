package com.rnimmersive;

import android.util.Log;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

/**
 * Stand-in for react-native-immersive's module, which needs React Native. The newest module is the
 * instance, and with no JS here its event goes to the log.
 */
public class RNImmersiveModule implements NativeModule {
    private static RNImmersiveModule instance;

    public RNImmersiveModule(ReactApplicationContext reactContext) {
        instance = this;
    }

    public static RNImmersiveModule getInstance() {
        return instance;
    }

    public void emitImmersiveStateChangeEvent() {
        // Logs only; the library sends this event to JS.
        Log.i("RNImmersiveModule", "Event sent: immersiveStateChange");
    }
}
