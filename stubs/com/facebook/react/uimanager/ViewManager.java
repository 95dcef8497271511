package com.facebook.react.uimanager;

/** Stand-in for React Native's ViewManager: React Native can't run on this JVM. */
public abstract class ViewManager {
}
