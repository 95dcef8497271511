package com.facebook.soloader;

import android.content.Context;

/** Stand-in for React Native's SoLoader: no native library loads on this JVM. */
public class SoLoader {
    /**
     * Does nothing; React Native's init prepares native library loading.
     */
    public static void init(Context context, boolean nativeExopackage) {
    }
}
