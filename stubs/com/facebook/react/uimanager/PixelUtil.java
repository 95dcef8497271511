package com.facebook.react.uimanager;

import android.content.res.Resources;
import android.util.TypedValue;

/** Stand-in for React Native's PixelUtil: React Native can't run on this JVM. */
public class PixelUtil {
    /** Converts dp to pixels at the display's density. */
    public static float toPixelFromDIP(float value) {
        // React Native's reads DisplayMetricsHolder's window metrics instead.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics());
    }
}
