/*
 * Builds the third-party React Native packages for the host: card view, video helper and view
 * shot, always in that order and as fresh instances on each call.
 */
package com.facebook.react;

import java.util.ArrayList;
import java.util.Arrays;

import rn.cardview.CardViewPackage;
import rn.videohelper.VideoHelperPackage;
import rn.viewshot.ViewShotPackage;

/**
 * The app's linked React Native packages. The list is a new ArrayList each time, so the caller may
 * add to it.
 */
public class PackageList {
    public PackageList(ReactNativeHost reactNativeHost) {
    }

    public ArrayList<ReactPackage> getPackages() {
        return new ArrayList<>(Arrays.<ReactPackage>asList(
                new CardViewPackage(),
                new VideoHelperPackage(),
                new ViewShotPackage()));
    }
}
