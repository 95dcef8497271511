package com.kishanjvaghela.cardview;

import com.facebook.react.uimanager.ViewManager;

/** Stand-in for react-native-cardview's view manager, which needs React Native. */
public class RNCardViewManager extends ViewManager {
}
