/*
 * Registers the view-shot native module with React Native; the package contributes a module but no
 * view managers.
 */
package rn.viewshot;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.ReactPackage;
import com.facebook.react.uimanager.ViewManager;

import fr.greweb.reactnativeviewshot.RNViewShotModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ViewShotPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.<NativeModule>asList(new RNViewShotModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // An immutable empty list, because the module provides no views of its own.
        return Collections.emptyList();
    }
}
