package com.facebook.react;

/** Stand-in for React Native's ReactApplication: React Native can't run on this JVM. */
public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
