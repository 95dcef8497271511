/*
 * Registers the video helper native module with React Native; the package contributes no view
 * managers.
 */
package rn.videohelper;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.ReactPackage;
import com.facebook.react.uimanager.ViewManager;
import com.reactnativevideohelper.RNVideoHelperModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VideoHelperPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.<NativeModule>asList(new RNVideoHelperModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
      // Collections.emptyList is immutable, so this package never adds view managers.
      return Collections.emptyList();
    }
}
