package com.google.android.gms.security;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Stand-in for Google Play services' security provider installer, a device service that can't be
 * had here. It asks the device's package manager whether Play services is there and answers later
 * on the main thread.
 */
public class ProviderInstaller {
    public interface ProviderInstallListener {
        void onProviderInstalled();

        void onProviderInstallFailed(int errorCode, Intent recoveryIntent);
    }

    public static void installIfNeededAsync(Context context, ProviderInstallListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            int errorCode;
            try {
                // Checks only that the package exists and is enabled; Play services' installer
                // also loads and installs its security provider.
                errorCode = context.getPackageManager()
                        .getApplicationInfo(GoogleApiAvailability.PACKAGE_NAME, 0).enabled ? 0 : 3;
            } catch (PackageManager.NameNotFoundException e) {
                errorCode = 1;
            }
            if (errorCode == 0) {
                listener.onProviderInstalled();
            } else {
                listener.onProviderInstallFailed(errorCode, GoogleApiAvailability.getInstance().getErrorResolutionIntent(errorCode));
            }
        });
    }
}
