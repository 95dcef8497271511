package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Stand-in for Google Play services' availability helper, a device service that can't be had
 * here. Error codes are Play services' own: 1 missing, 2 update required, 3 disabled, 9 invalid.
 */
public class GoogleApiAvailability {
    public static final String PACKAGE_NAME = "com.google.android.gms";
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public boolean isUserResolvableError(int errorCode) {
        return errorCode == 1 || errorCode == 2 || errorCode == 3 || errorCode == 9;
    }

    /** The intent that fixes the error: the app's settings to enable it, else its store page. */
    public Intent getErrorResolutionIntent(int errorCode) {
        // Never null here, unlike Play services', which gives null for unresolvable codes.
        if (errorCode == 3) {
            return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + PACKAGE_NAME));
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE_NAME));
    }

    /**
     * Returns nothing and shows a dialog for any code; Play services' returns false and shows none
     * for codes it can't resolve.
     */
    public void showErrorDialogFragment(Activity activity, int errorCode, int requestCode,
            DialogInterface.OnCancelListener cancelListener) {
        String problem = errorCode == 1 ? "is not installed" : errorCode == 2 ? "needs an update"
                : errorCode == 3 ? "is disabled" : "is not valid";
        new AlertDialog.Builder(activity)
                .setMessage("Google Play services " + problem + ".")
                .setPositiveButton(errorCode == 3 ? "Enable" : errorCode == 2 ? "Update" : "Install",
                        (dialog, which) -> activity.startActivityForResult(getErrorResolutionIntent(errorCode), requestCode))
                .setOnCancelListener(cancelListener)
                .show();
    }
}
