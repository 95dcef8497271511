package com.facebook.react.bridge;

/** Stand-in for React Native's NativeModule: React Native can't run on this JVM. */
public interface NativeModule {
}
