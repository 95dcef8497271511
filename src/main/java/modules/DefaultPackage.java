/*
 * Answers the host's two package queries with fresh lists on each call; only the module list has
 * content.
 */
package modules;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.ReactPackage;
import com.facebook.react.uimanager.ViewManager;
import com.rnimmersive.RNImmersiveModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's own package: it registers the immersive module that MainActivity asks for on window
 * focus, and no view managers.
 */
public class DefaultPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Each call builds a new module, and its constructor records it as the instance
        // getInstance returns, so the latest call decides which module the activity reaches.
        return Arrays.<NativeModule>asList(new RNImmersiveModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
