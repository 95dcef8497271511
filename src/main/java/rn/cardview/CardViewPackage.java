/*
 * Registers the card view library with React Native: one native module built from the React
 * context and one view manager for the card view itself.
 */
package rn.cardview;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.ReactPackage;
import com.facebook.react.uimanager.ViewManager;
import com.kishanjvaghela.cardview.RNCardViewManager;
import com.kishanjvaghela.cardview.RNCardViewModule;

import java.util.Arrays;
import java.util.List;

public class CardViewPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Arrays.asList returns a fixed-size list, so callers cannot add to or remove from it.
        return Arrays.<NativeModule>asList(new RNCardViewModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
      return Arrays.<ViewManager>asList(new RNCardViewManager());
    }
}
